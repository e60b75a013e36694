// Stand-in for Minecraft 1.7.10's EnumChatFormatting: a colour code written as the section sign and its letter.
package net.minecraft.util;

public enum EnumChatFormatting {
    GRAY('7'), WHITE('f');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
