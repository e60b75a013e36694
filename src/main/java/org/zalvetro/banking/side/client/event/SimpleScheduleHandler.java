/*
 * Runs a task after a given number of client ticks: each instance registers itself through Proxy,
 * counts down at the end phase of every client tick, then runs the task once and unregisters.
 */
package org.zalvetro.banking.side.client.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import org.zalvetro.banking.common.proxy.Proxy;

public class SimpleScheduleHandler {
	public static void newInstance(final int ticks, final Runnable runnable) {
		Proxy.registerEventHandler(new SimpleScheduleHandler(ticks, runnable));
	}
	
	private int ticks;
	private final Runnable runnable;
	
	private SimpleScheduleHandler(final int ticks, final Runnable runnable) {
		this.ticks = ticks;
		this.runnable = runnable;
	}
	
	@SubscribeEvent
	public void onTick(final TickEvent.ClientTickEvent event) {
		// With ticks 1 the task runs at the end of the first tick; zero or negative runs there
		// too.
		if(event.phase == TickEvent.Phase.END && --ticks <= 0) {
			runnable.run();
			Proxy.unregisterEventHandler(this);
		}
	}
}
