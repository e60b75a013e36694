/*
 * Mutable data for one trade offer: an item stack, a cost, a pool size and how much of the pool
 * remains, with setters that return this for chaining.
 */
package org.zalvetro.banking.common.trade;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;

public class Offer {
    /**
     * setStack replaces a null stack with this one shared instance.
     */
    private static final ItemStack EMPTY = new ItemStack(Blocks.field_150350_a);

    private ItemStack stack;
    private int cost;
    private int pool;
    private int remain;

    public ItemStack getStack() {
        return stack;
    }

    public Offer setStack(ItemStack stack) {
        if (stack == null)
            stack = EMPTY;

        this.stack = stack;
        return this;
    }

    public int getCost() {
        return cost;
    }

    public Offer setCost(int cost) {
        this.cost = cost;
        return this;
    }

    public int getPool() {
        return pool;
    }

    /**
     * Resets remain to the new pool, so setRemain must come after it. setPool(10).setRemain(3)
     * leaves remain at 3, while the reverse order leaves it at 10.
     */
    public Offer setPool(int pool) {
        this.remain = pool;
        this.pool = pool;
        return this;
    }

    public int getRemain() {
        return remain;
    }

    public Offer setRemain(int remain) {
        this.remain = remain;
        return this;
    }
}
