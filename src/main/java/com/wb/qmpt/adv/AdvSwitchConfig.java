/*
 * Process-wide ad switches, both on by default and not kept across restarts; InteractionAdv.init
 * checks statusInteraction before loading.
 */
package com.wb.qmpt.adv;

public class AdvSwitchConfig {
    private static boolean status = true;
    private static boolean statusInteraction = true;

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
