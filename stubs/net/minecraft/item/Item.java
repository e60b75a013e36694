// Stand-in for Minecraft 1.7.10's Item: a few vanilla items at their real ids, by name and by id.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.RegistryNamespaced;

public class Item {
    public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
    private static final Map<Integer, Item> byId = new HashMap<>();

    static {
        register(263, "coal", "Coal");
        register(264, "diamond", "Diamond");
        register(265, "iron_ingot", "Iron Ingot");
        register(266, "gold_ingot", "Gold Ingot");
        register(388, "emerald", "Emerald");
    }

    private final int id;
    final String displayName;

    private Item(int id, String displayName) {
        this.id = id;
        this.displayName = displayName;
    }

    private static void register(int id, String name, String displayName) {
        Item item = new Item(id, displayName);
        field_150901_e.func_82595_a("minecraft:" + name, item);
        byId.put(id, item);
    }

    public static Item func_150899_d(int id) {
        return byId.get(id);
    }

    public static int func_150891_b(Item item) {
        return item.id;
    }

    /**
     * The item form of a block; null for a block that has none, such as air.
     */
    public static Item func_150898_a(Block block) {
        return (Item) field_150901_e.func_82594_a(block.name);
    }
}
