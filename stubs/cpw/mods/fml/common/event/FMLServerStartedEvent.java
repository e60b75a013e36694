// Stand-in for FML's FMLServerStartedEvent: sent once the server has started.
package cpw.mods.fml.common.event;

public class FMLServerStartedEvent {
}
