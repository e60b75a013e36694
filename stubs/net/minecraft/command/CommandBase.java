// Stand-in for Minecraft 1.7.10's CommandBase: a command that needs operator level 4 unless it says otherwise.
package net.minecraft.command;

public abstract class CommandBase implements ICommand {
    public int func_82362_a() {
        return 4;
    }
}
