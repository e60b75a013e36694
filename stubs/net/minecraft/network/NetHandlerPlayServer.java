// Stand-in for Minecraft 1.7.10's NetHandlerPlayServer: a logged-in player and the connection it came on.
package net.minecraft.network;

import cpw.mods.fml.common.network.simpleimpl.Connection;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
    public final EntityPlayerMP field_147369_b;
    public Connection connection;

    public NetHandlerPlayServer(EntityPlayerMP player) {
        this.field_147369_b = player;
        player.field_71135_a = this;
    }
}
