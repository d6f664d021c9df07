package com.wb.qmpt.adv.tt.config;

/**
 * 各个广告ID配置
 */
public class MyTTAdConfig {

    public static String getAppId() {
        return Constants.TT_APP_ID;
    }

    public static String get_splash_unit_id() {
        return Constants.TT_SPLASH_CODE_ID;
    }

    public static String get_banner300_id() {
        return Constants.TT_BANNER_CODE_ID;
    }

    /**
     * This is the same code ID as banner300, so the banners differ only in size.
     */
    public static String get_banner90_id() {
        return Constants.TT_BANNER_CODE_ID;
    }

    public static int[] get_banner300_size() {
        // Each call builds a new array {600, 300}, so callers may change it.
        int[] ints = new int[2];
        ints[0] = 600;
        ints[1] = 300;
        return ints;
    }

    public static int[] get_banner90_size() {
        int[] ints = new int[2];
        ints[0] = 600;
        ints[1] = 90;
        return ints;
    }

    public static String getRewardID() {
        return Constants.TT_Reward_CODE_ID;
    }

    /**
     * Interaction ads share the incentive video code ID.
     */
    public static String interactionId() {
        return Constants.TT_INCENTIVE_VIDEO_CODE_ID;
    }

}
