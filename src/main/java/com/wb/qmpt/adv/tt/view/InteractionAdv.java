/*
 * Loads one interaction express ad for the given code id and shows it over the activity once it
 * has rendered, unless AdvSwitchConfig turns interaction ads off. Load errors and render failures
 * are ignored, so nothing appears in those cases.
 */
package com.wb.qmpt.adv.tt.view;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.wb.qmpt.adv.AdvSwitchConfig;

import java.util.List;

public class InteractionAdv {
    private final Activity activity;
    private final String codeId;

    public InteractionAdv(Activity activity, String codeId) {
        this.activity = activity;
        this.codeId = codeId;
    }

    public void init() {
        if (!AdvSwitchConfig.getStatusInteraction()) {
            return;
        }
        // Asks for a single ad with an express view size of 300 by 300.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300, 300)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result ends here; only the first ad is used.
                if (ads == null || ads.isEmpty()) return;
                TTNativeExpressAd ad = ads.get(0);
                // The listener is set before render so the success callback is not missed; showing
                // the ad waits for that callback.
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Shows over the activity given at construction.
                        ad.showInteractionExpressAd(activity);
                    }
                });
                ad.render();
            }
        });
    }
}
