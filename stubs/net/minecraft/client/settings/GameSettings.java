// Stand-in for Minecraft 1.7.10's GameSettings: the registered key bindings and the advanced tooltips switch.
package net.minecraft.client.settings;

public class GameSettings {
    public KeyBinding[] field_74324_K = new KeyBinding[0];
    public boolean field_82882_x;
}
