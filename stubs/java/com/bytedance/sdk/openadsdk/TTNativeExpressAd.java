package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the TT ad SDK's express ad (an ad service, not rebuilt here): its view is a plain
 * placeholder that says it is an ad. render() reports success later on the main looper, so a
 * listener set just after render() still hears it.
 */
public class TTNativeExpressAd {
    private final AdSlot adSlot;
    private final TextView adView;
    private ExpressAdInteractionListener listener;
    private boolean destroyed;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        this.adSlot = adSlot;
        adView = new TextView(context);
        adView.setText("广告 AD");
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(0xFF607D8B);
        adView.setGravity(Gravity.CENTER);
        adView.setMinHeight(120);
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onRenderSuccess(adView, adSlot.width, adSlot.height);
            }
        });
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInteractionExpressAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        dialog.setContentView(adView, new ViewGroup.LayoutParams((int) (adSlot.width * density), (int) (adSlot.height * density)));
        dialog.show();
        if (listener != null) {
            listener.onAdShow(adView, 0);
        }
    }

    public void destroy() {
        destroyed = true;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
