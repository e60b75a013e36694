// Stand-in for Minecraft 1.7.10's EntityPlayerMP: a player on the server, with its connection's handler.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;

public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a;

    public EntityPlayerMP(String name) {
        super(name);
    }
}
