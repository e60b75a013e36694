// Stand-in for FML's FMLCommonHandler: the running side and FML's event bus.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    private final EventBus bus = new EventBus();
    private Side side;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public Side getSide() {
        return side;
    }

    /**
     * Set by the launcher's Loader before any mod loads.
     */
    public void setSide(Side side) {
        this.side = side;
    }

    public EventBus bus() {
        return bus;
    }
}
