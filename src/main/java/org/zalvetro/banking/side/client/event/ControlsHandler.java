/*
 * Defines a banking key binding, P by default, and on key input opens GuiBankingScreen when left
 * shift is held, otherwise TabEconomy.
 */
package org.zalvetro.banking.side.client.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;
import org.zalvetro.banking.side.client.gui.GuiBankingScreen;

import ru.talvevo.banking.gui.tabs.TabEconomy;

public class ControlsHandler {
	public static final KeyBinding BIND_BANKING = new KeyBinding("key.banking", Keyboard.KEY_P, "key.categories.gameplay");
	
	@SubscribeEvent
	public void onKeyInput(final InputEvent.KeyInputEvent event) {
		// Only a press reported by the binding counts, and the shift state is read at that moment,
		// so shift must already be down.
		if(BIND_BANKING.func_151468_f())
			Minecraft.func_71410_x().func_147108_a(Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) ? new GuiBankingScreen() : new TabEconomy());
	}
}
