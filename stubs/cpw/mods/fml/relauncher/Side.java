// Stand-in for FML's Side (FML is not served by any registry): the side of the game that runs.
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
