package org.zalvetro.banking.side.server.config;

import java.io.File;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.config.Configuration;

import org.zalvetro.banking.BankingMod;
import org.zalvetro.banking.common.trade.Offer;
import org.zalvetro.banking.common.trade.OfferList;
import org.zalvetro.banking.side.server.trade.SOfferList;

public class ServerConfig {
	public static SOfferList offers = null;
	public static String[] offerEntries;
	public static int restockPeriod;
	
	/**
	 * Each offer is one string "item count cost pool", e.g. "minecraft:diamond 1 100 10"; the
	 * restock period is in seconds.
	 */
	public static void load(final File dir) {
		Configuration cfg = new Configuration(new File(dir, "BankingMod.cfg"));
		cfg.load();
		offerEntries = cfg.get("Storage", "Offers", new String[] {
			"minecraft:diamond 1 100 10",
			"minecraft:emerald 2 150 8",
			"minecraft:gold_ingot 8 60 16",
			"minecraft:iron_ingot 16 40 32"
		}).getStringList();
		restockPeriod = cfg.get("Storage", "Restock period", 3600).getInt();
		cfg.save();
	}
	
	/**
	 * Builds a fresh list from the config (a new id, full pools, the restock one period from now)
	 * and makes it the current one. An entry that names no item is skipped.
	 */
	public static SOfferList restock() {
		final SOfferList list = (SOfferList) OfferList.create();
		for (String entry : offerEntries) {
			final String[] parts = entry.trim().split("\\s+");
			final Item item = (Item) Item.field_150901_e.func_82594_a(parts[0]);
			if (item == null) {
				BankingMod.getLogger().warn("Skipping offer \"{}\": no such item", entry);
				continue;
			}
			list.add(new Offer()
				.setStack(new ItemStack(item, Integer.parseInt(parts[1])))
				.setCost(Integer.parseInt(parts[2]))
				.setPool(Integer.parseInt(parts[3]))
			);
		}
		list.setRestockTime(System.currentTimeMillis() + restockPeriod * 1000L);
		offers = list;
		return list;
	}
}
