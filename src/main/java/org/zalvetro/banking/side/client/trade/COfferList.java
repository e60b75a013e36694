/*
 * Client offer list that also stores its restock moment as local epoch milliseconds.
 */
package org.zalvetro.banking.side.client.trade;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import org.zalvetro.banking.common.trade.OfferList;

public class COfferList extends OfferList {
	public long restockTime;

	public COfferList(UUID id) {
		super(id);
	}

	public long getRestockTime() {
		return restockTime;
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		// Reads an int length, then parses the base list from only that slice, leaving the
		// trailing long unread.
		super.fromBytes(buf.readSlice(buf.readInt()));

		// Remaining delay plus the current time gives an absolute restock time.
		restockTime = System.currentTimeMillis() + buf.readLong();
	}
}
