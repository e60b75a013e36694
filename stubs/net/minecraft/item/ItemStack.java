// Stand-in for Minecraft 1.7.10's ItemStack: an item, a count and a damage value.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;

public class ItemStack {
    private final Item item;
    public int field_77994_a;
    private final int damage;

    public ItemStack(Block block) {
        this(Item.func_150898_a(block), 1, 0);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int damage) {
        this.item = item;
        this.field_77994_a = count;
        this.damage = damage;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77960_j() {
        return damage;
    }

    public ItemStack func_77946_l() {
        return new ItemStack(item, field_77994_a, damage);
    }

    public EnumRarity func_77953_t() {
        // Always common in this stub; the game takes the rarity from the item.
        return EnumRarity.common;
    }

    public String func_82833_r() {
        return item.displayName;
    }

    /**
     * The tooltip lines; the first is the display name.
     */
    public List func_82840_a(EntityPlayer player, boolean advanced) {
        // Ignores player and advanced flag, unlike the game.
        List<String> lines = new ArrayList<>();
        lines.add(func_82833_r());
        return lines;
    }
}
