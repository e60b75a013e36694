// Stand-in for Minecraft 1.7.10's EntityPlayer: a named command sender with an inventory.
package net.minecraft.entity.player;

import net.minecraft.command.ICommandSender;
import net.minecraft.item.ItemStack;

public class EntityPlayer implements ICommandSender {
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    private final String name;

    public EntityPlayer(String name) {
        this.name = name;
    }

    @Override
    public String func_70005_c_() {
        return name;
    }

    /**
     * Would throw the stack into the world beside the player; there is no world here.
     */
    public void func_71019_a(ItemStack stack, boolean randomly) {
    }
}
