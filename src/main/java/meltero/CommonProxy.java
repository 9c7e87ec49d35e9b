/*
 * Base proxy whose two setup hooks do nothing; ClientProxy overrides both.
 */
package meltero;

public class CommonProxy
{
    public void registerRenderers()
    {
    }
    
    public void preInit()
    {
    }
}
