/*
 * Registers a client command that opens the TabEconomy screen one client tick after it runs,
 * through SimpleScheduleHandler, and only if the same player object is still present.
 */
package org.zalvetro.banking.side.client.command;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;

import org.zalvetro.banking.side.client.event.SimpleScheduleHandler;

import ru.talvevo.banking.gui.tabs.TabEconomy;

public class CommandBanking extends CommandBase {
	@Override
	public String func_71517_b() {
		return "banking";
	}
	
	@Override
	public int func_82362_a() {
		return 0;
	}
	
	@Override
	public boolean func_71519_b(final ICommandSender sender) {
		return true;
	}
	
	@Override
	public String func_71518_a(final ICommandSender sender) {
		return "";
	}
	
	@Override
	public void func_71515_b(final ICommandSender sender, final String[] args) {
		// The player is captured now so the delayed task can detect a changed or missing player
		// and then open nothing.
		final Minecraft mc = Minecraft.func_71410_x();
		final EntityPlayer player = mc.field_71439_g;
		// Open the screen on the next tick, only if the player is still the same
		SimpleScheduleHandler.newInstance(1, new Runnable() {
			@Override
			public void run() {
				if(mc.field_71439_g == player)
					mc.func_147108_a(new TabEconomy());
			}
		});
	}
}
