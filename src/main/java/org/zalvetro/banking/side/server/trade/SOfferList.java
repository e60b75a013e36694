package org.zalvetro.banking.side.server.trade;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.UUID;

import org.zalvetro.banking.common.trade.OfferList;

public class SOfferList extends OfferList {
	private long restockTime;

	public SOfferList(UUID id) {
		super(id);
	}

	/**
	 * The absolute time in ms when this list is replaced by a fresh one.
	 */
	public long getRestockTime() {
		return restockTime;
	}

	public void setRestockTime(long restockTime) {
		this.restockTime = restockTime;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		// What COfferList.fromBytes reads: the byte count of the shared encoding, that encoding, then
		// the ms left until the restock.
		final ByteBuf list = Unpooled.buffer();
		super.toBytes(list);
		buf.writeInt(list.readableBytes());
		buf.writeBytes(list);
		buf.writeLong(restockTime - System.currentTimeMillis());
	}
}
