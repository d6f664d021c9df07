/*
 * String constants for the ad SDK's app ID and its ad code slots, read through MyTTAdConfig.
 */
package com.wb.qmpt.adv.tt.config;

public class Constants {

    // 打包自己的appid.
    public static final String TT_APP_ID = "YOUR_TT_APP_ID";


    public static final String TT_SPLASH_CODE_ID = "YOUR_TT_SPLASH_CODE_ID";
    public static final String TT_BANNER_CODE_ID = "YOUR_TT_BANNER_CODE_ID"; //Banner广告代码位ID
    /**
     * MyTTAdConfig.interactionId also returns this value for interaction ads.
     */
    public static final String TT_INCENTIVE_VIDEO_CODE_ID = "YOUR_TT_INCENTIVE_VIDEO_CODE_ID";
    //穿山甲广告SDK Reward code id
    public static final String TT_Reward_CODE_ID = "YOUR_TT_REWARD_CODE_ID";

}
