// Stand-in for Minecraft 1.7.10's ICommandSender: who runs a command.
package net.minecraft.command;

public interface ICommandSender {
    String func_70005_c_();
}
