package com.wb.qmpt.adv;

/**
 * The ad switches, on until a switch file turns them off.
 */
public class AdvSwitchConfig {
    private static boolean status = true;
    private static boolean statusInteraction = true;

    /**
     * The reward-ad switch.
     */
    public static void setStatus(boolean status) {
        AdvSwitchConfig.status = status;
    }

    public static void setStatusInteraction(boolean statusInteraction) {
        AdvSwitchConfig.statusInteraction = statusInteraction;
    }

    public static boolean getStatusInteraction() {
        return statusInteraction;
    }
}
