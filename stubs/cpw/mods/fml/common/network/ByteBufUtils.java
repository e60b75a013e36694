// Stand-in for FML's ByteBufUtils: an item stack on the wire as a short item id (-1 for none), a byte count
// and a short damage.
package cpw.mods.fml.common.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ByteBufUtils {
    public static void writeItemStack(ByteBuf to, ItemStack stack) {
        if (stack == null) {
            to.writeShort(-1);
            return;
        }
        to.writeShort(Item.func_150891_b(stack.func_77973_b()));
        to.writeByte(stack.field_77994_a);
        to.writeShort(stack.func_77960_j());
    }

    public static ItemStack readItemStack(ByteBuf from) {
        short id = from.readShort();
        if (id < 0)
            return null;
        return new ItemStack(Item.func_150899_d(id), from.readByte(), from.readShort());
    }
}
