/*
 * Offer list identified by a fixed UUID and a version number, built through Proxy so the side
 * subclass is used when one exists. toBytes and fromBytes encode the count and each offer's stack,
 * cost and pool. The packets write version and remaining counts separately.
 */
package org.zalvetro.banking.common.trade;

import cpw.mods.fml.common.network.ByteBufUtils;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.UUID;

import org.zalvetro.banking.common.proxy.Proxy;

public class OfferList extends ArrayList<Offer> {
    private final UUID id;
    private long version;

    public static OfferList create() {
        // Picks a random UUID for a new list.
        return create(UUID.randomUUID());
    }

    public static OfferList create(UUID id) {
        try {
            // Any reflection failure is printed and yields null, so callers get either a list or
            // null.
            return Proxy.getInstance(OfferList.class, new Class[] { UUID.class }, new Object[] { id });
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    protected OfferList(UUID id) {
        // Starts with room for 12 offers and still grows past that.
        super(12);
        this.id = id;
    }

    public UUID getId() {
        return id;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public void toBytes(ByteBuf buf) {
        buf.writeByte(size());
        for (Offer offer : this) {
            ByteBufUtils.writeItemStack(buf, offer.getStack());
            buf.writeInt(offer.getCost());
            buf.writeInt(offer.getPool());
        }
    }

    public void fromBytes(ByteBuf buf) {
        // Clears first, so decoding into a used list replaces its contents.
        clear();

        // The count is one unsigned byte, matching writeByte in toBytes. Each offer is read as
        // stack, cost, pool in write order. The version is not part of this encoding.
        int size = buf.readUnsignedByte();
        for (int i = 0; i < size; i++) {
            add(new Offer()
                .setStack(ByteBufUtils.readItemStack(buf))
                .setCost(buf.readInt())
                .setPool(buf.readInt())
            );
        }
    }
}
