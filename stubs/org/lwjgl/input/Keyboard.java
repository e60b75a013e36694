// Stand-in for LWJGL 2's Keyboard (no keyboard device here): the real key codes, and the key state that the
// client launcher sets for a typed "key" line.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_ESCAPE = 1;
    public static final int KEY_P = 25;
    public static final int KEY_LSHIFT = 42;

    private static final boolean[] down = new boolean[256];

    public static boolean isKeyDown(int key) {
        return down[key];
    }

    public static void setKeyDown(int key, boolean state) {
        down[key] = state;
    }

    /**
     * The code of a key by its name, such as "P"; 0 for an unknown name.
     */
    public static int getKeyIndex(String name) {
        try {
            return Keyboard.class.getField("KEY_" + name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
