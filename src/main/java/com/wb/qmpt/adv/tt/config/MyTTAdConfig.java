/*
 * Static accessors that return the ad IDs from Constants and fixed banner sizes.
 */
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
     * Both banner getters return the same code ID; only their size arrays differ.
     */
    public static String get_banner90_id() {
        return Constants.TT_BANNER_CODE_ID;
    }

    /**
     * Each call builds a new two-element array, so a caller can change it without affecting other
     * callers.
     */
    public static int[] get_banner300_size() {
        return new int[]{600, 300};
    }

    public static int[] get_banner90_size() {
        return new int[]{600, 90};
    }

    public static String getRewardID() {
        return Constants.TT_Reward_CODE_ID;
    }

    /**
     * Interaction ads reuse the incentive-video code ID.
     */
    public static String interactionId() {
        return Constants.TT_INCENTIVE_VIDEO_CODE_ID;
    }

}
