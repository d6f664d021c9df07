package com.qubian.mob;

/**
 * Stand-in for the Qubian ad SDK, an ad service that is not rebuilt here: only the listener types
 * that the app hands to its banner manager.
 */
public class QbManager {

    public interface BannerLoadListener {
        void onFail(String errorMessage);

        void onDismiss();
    }

    public interface FeedLoadListener {
        void onFail(String errorMessage);

        void onDismiss();

        void onVideoReady();

        void onVideoComplete();
    }
}
