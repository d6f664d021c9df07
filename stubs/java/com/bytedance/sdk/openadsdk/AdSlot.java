package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the TT (Pangle) ad SDK, an ad service that is not rebuilt here: what an ad request
 * asks for.
 */
public class AdSlot {
    int adCount = 1;
    float width, height;

    public static class Builder {
        private final AdSlot adSlot = new AdSlot();

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            adSlot.adCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            adSlot.width = width;
            adSlot.height = height;
            return this;
        }

        public AdSlot build() {
            return adSlot;
        }
    }
}
