// Stand-in for Minecraft 1.7.10's KeyBinding: counts the presses of its key until they are taken.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding> ALL = new ArrayList<>();

    private final int keyCode;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
        ALL.add(this);
    }

    /**
     * A press of the key, counted on each binding of it.
     */
    public static void func_74507_a(int keyCode) {
        for (KeyBinding binding : ALL)
            if (binding.keyCode == keyCode)
                binding.pressTime++;
    }

    /**
     * True once for each press.
     */
    public boolean func_151468_f() {
        if (pressTime == 0)
            return false;
        pressTime--;
        return true;
    }

    public int func_151463_i() {
        return keyCode;
    }
}
