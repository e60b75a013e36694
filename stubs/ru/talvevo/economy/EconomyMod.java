// Stand-in for the economy mod that the banking screen charges: the client's balance as that mod syncs it,
// and on the server a balance per player, which starts at the server launcher's --balance.
package ru.talvevo.economy;

import java.util.HashMap;
import java.util.Map;

public class EconomyMod {
    public static int localMoneyBalance;
    public static int startBalance;

    private static final Map<String, Integer> balances = new HashMap<>();

    public static int getBalance(String player) {
        return balances.computeIfAbsent(player, name -> startBalance);
    }

    /**
     * Takes the amount from the player's balance; false, and nothing taken, when it is short.
     */
    public static boolean withdraw(String player, int amount) {
        int balance = getBalance(player);
        if (balance < amount)
            return false;
        balances.put(player, balance - amount);
        return true;
    }
}
