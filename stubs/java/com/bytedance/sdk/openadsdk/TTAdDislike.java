package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the TT ad SDK's dislike callbacks (an ad service, not rebuilt here).
 */
public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
