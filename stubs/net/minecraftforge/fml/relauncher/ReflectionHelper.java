// Stand-in for the host (Minecraft 1.8.8 / Forge via SRG names), written for this mod; not Minecraft's or Forge's code.
package net.minecraftforge.fml.relauncher;

import java.lang.reflect.Field;

/** Reaches private fields by name: the first of the given names that the class declares is used. */
public class ReflectionHelper {
    /** Sets the named private field of the class on the instance; throws when no name matches. */
    public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String... fieldNames) {
        Field field = findField(classToAccess, fieldNames);
        try {
            field.set(instance, value);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Cannot set " + field, e);
        }
    }

    private static Field findField(Class<?> cls, String... fieldNames) {
        for (String name : fieldNames) {
            try {
                Field f = cls.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // try the next name
            }
        }
        // Forge throws its UnableToFindFieldException here; this stub throws a plain
        // RuntimeException.
        throw new RuntimeException("None of the fields " + java.util.Arrays.toString(fieldNames) + " exists in " + cls.getName());
    }
}
