/*
 * Loads express banner ads through the ad SDK for one activity and ties their cleanup to that
 * activity's lifecycle. The constructor registers the object as a lifecycle observer. loadBannerAd
 * creates a loader and requests ads with the slot from getAdSlot, and each ad that arrives is
 * rendered and given dislike and interaction callbacks. adCount is read when the request is built
 * and the interaction listener when ads arrive, so set both before loading. The dislike callback
 * is looked up each time a dislike event fires. On destroy, both callbacks are dropped and every
 * ad from the last batch is destroyed.
 */
package com.wb.em.util;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qubian.mob.QbManager;
import com.wb.em.module.data.ad.ADTypeEnum;

import java.util.List;

public class BannerTTAdManage implements LifecycleObserver {
    private final AppCompatActivity activity;
    private TTAdNative ttAdNative;
    /**
     * Holds the last batch the SDK delivered so onDestroy can destroy it; it stays null until a
     * non-empty load arrives.
     */
    private List<TTNativeExpressAd> ttNativeExpressAds;
    /**
     * Number of ads asked for per request, 1 unless setAdCount changes it first.
     */
    private int adCount = 1;

    private TTAdDislike.DislikeInteractionCallback dislikeInteractionCallback;
    private TTNativeExpressAd.ExpressAdInteractionListener expressAdInteractionListener;
    private QbManager.BannerLoadListener bannerLoadListener;
    private QbManager.FeedLoadListener feedLoadListener;

    public BannerTTAdManage(AppCompatActivity activity, ADTypeEnum type) {
        this.activity = activity;
        activity.getLifecycle().addObserver(this);
    }

    public void loadBannerAd(ViewGroup adFrameLayout) {
        // Each call creates a new loader bound to the activity and sends a new request.
        ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        loadBannerExpressAd();
    }

    private void loadBannerExpressAd() {
        ttAdNative.loadBannerExpressAd(getAdSlot(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty result is ignored, which leaves any earlier batch in place.
                if (list == null || list.size() <= 0) return;
                ttNativeExpressAds = list;
                for (TTNativeExpressAd ttNativeExpressAd : ttNativeExpressAds) {
                    // Every ad is rendered and gets its dislike forwarder. The interaction
                    // listener is attached only if one is set at this moment; setting it later
                    // does not reach ads that have already loaded.
                    ttNativeExpressAd.render();
                    bindDislike(ttNativeExpressAd);

                    if (expressAdInteractionListener != null) {
                        ttNativeExpressAd.setExpressInteractionListener(expressAdInteractionListener);
                    }
                }
            }
        });
    }

    private void bindDislike(TTNativeExpressAd ad) {
        // Wraps the outer callback instead of handing it over, so it can be set, replaced or
        // cleared later without binding each ad again; after onDestroy the events are dropped.
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                if (dislikeInteractionCallback != null) {
                    dislikeInteractionCallback.onShow();
                }
            }

            /**
             * 点击了 dislike dialog 上面的选项按钮，转发给外部回调
             */
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (dislikeInteractionCallback != null) {
                    dislikeInteractionCallback.onSelected(position, value, enforce);
                }
            }

            @Override
            public void onCancel() {
                if (dislikeInteractionCallback != null) {
                    dislikeInteractionCallback.onCancel();
                }
            }
        });
    }

    private AdSlot getAdSlot() {
        return new AdSlot.Builder()
                .setCodeId("YOUR_TTAD_BANNER_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(getAdCount())
                .setExpressViewAcceptedSize(345, 194)
                .build();
    }

    public int getAdCount() {
        return adCount;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void setDislikeInteractionCallback(TTAdDislike.DislikeInteractionCallback dislikeInteractionCallback) {
        this.dislikeInteractionCallback = dislikeInteractionCallback;
    }

    public void setExpressAdInteractionListener(TTNativeExpressAd.ExpressAdInteractionListener expressAdInteractionListener) {
        this.expressAdInteractionListener = expressAdInteractionListener;
    }

    public void setBannerLoadListener(QbManager.BannerLoadListener bannerLoadListener) {
        this.bannerLoadListener = bannerLoadListener;
    }

    public void setFeedLoadListener(QbManager.FeedLoadListener feedLoadListener) {
        this.feedLoadListener = feedLoadListener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Clearing the callbacks stops any later SDK events from reaching the caller's objects.
        if (dislikeInteractionCallback != null) {
            dislikeInteractionCallback = null;
        }
        if (expressAdInteractionListener != null) {
            expressAdInteractionListener = null;
        }
        // Each ad in the stored batch is destroyed to free its SDK resources.
        if (ttNativeExpressAds != null && ttNativeExpressAds.size() > 0) {
            for (TTNativeExpressAd ad : ttNativeExpressAds) {
                ad.destroy();
            }
        }
    }
}
