// Stand-in for Forge's Property: one value or a list of values in a Configuration.
package net.minecraftforge.common.config;

import java.util.List;

public class Property {
    final char type;
    final List<String> values;
    final boolean list;

    Property(char type, List<String> values, boolean list) {
        this.type = type;
        this.values = values;
        this.list = list;
    }

    public String getString() {
        return values.get(0);
    }

    public int getInt() {
        return Integer.parseInt(getString().trim());
    }

    public String[] getStringList() {
        return values.toArray(new String[0]);
    }
}
