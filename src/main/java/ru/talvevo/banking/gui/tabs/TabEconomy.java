/*
 * Economy tab screen that adds nothing to its banking screen base.
 */
package ru.talvevo.banking.gui.tabs;

import org.zalvetro.banking.side.client.gui.GuiBankingScreen;

public class TabEconomy extends GuiBankingScreen {
}
