/*
 * Reads the logo and buy URLs from BankingMod.cfg in the given directory, then saves so that
 * absent keys are written with their defaults.
 */
package org.zalvetro.banking.side.client.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

import org.zalvetro.banking.common.trade.OfferList;

public class ClientConfig {
	/**
	 * Null until set; each GuiBankingScreen reads it once in its constructor.
	 */
	public static OfferList offers = null;
	public static String logoUrl;
	public static String buyUrl;
	
	public static void load(final File dir) {
		Configuration cfg = new Configuration(new File(dir, "BankingMod.cfg"));
		cfg.load();
		logoUrl = cfg.get("Logo", "Logo URL", "http://ya.ru/").getString();
		buyUrl = cfg.get("BuyButton", "Buy URL", "http://shop/").getString();
		cfg.save();
	}
}
