/*
 * Describes one numbered dialogue step: its text lines and the optional effects tied to it.
 * Chained setters each store one value and return the same object. Defaults of -1, null and false
 * mean that an effect is unset.
 */
package meltero;

import net.minecraft.item.Item;

public class DialogueScene {
   public final int step;
   public final String[] lines = new String[13];
   public int setStep = -1;
   public String setTask = null;
   public double[] teleport = null;
   public boolean closeAfter = false;
   public Item giveItem = null;
   public Item takeItem = null;
   public boolean opensCharacterCreation = false;
   public boolean spawnsHerobrine = false;

   public DialogueScene(int step) {
      this.step = step;

      // Fills every slot with an empty string so no line starts as null.
      for(int i = 0; i < this.lines.length; ++i) {
         this.lines[i] = "";
      }

   }

   /**
    * The index must be 0 to 12, or an ArrayIndexOutOfBoundsException is thrown. A later call for
    * the same index overwrites the earlier text.
    */
   public DialogueScene line(int index, String text) {
      this.lines[index] = text;
      return this;
   }

   public DialogueScene jumpTo(int step) {
      this.setStep = step;
      return this;
   }

   public DialogueScene task(String task) {
      this.setTask = task;
      return this;
   }

   public DialogueScene tp(double x, double y, double z) {
      // Each call builds a new array, so the last tp call wins.
      this.teleport = new double[]{x, y, z};
      return this;
   }

   public DialogueScene close() {
      this.closeAfter = true;
      return this;
   }

   public DialogueScene give(Item item) {
      this.giveItem = item;
      return this;
   }

   public DialogueScene take(Item item) {
      this.takeItem = item;
      return this;
   }

   public DialogueScene openCharacterCreation() {
      this.opensCharacterCreation = true;
      return this;
   }

   public DialogueScene spawnHerobrine() {
      this.spawnsHerobrine = true;
      return this;
   }

   public boolean hasText() {
      // Starts at 1, so text only in slot 0 doesn't count; a scene with just line(0, "x") returns
      // false.
      for(int i = 1; i < this.lines.length; ++i) {
         if (this.lines[i] != null && !this.lines[i].isEmpty()) {
            return true;
         }
      }

      return false;
   }
}
