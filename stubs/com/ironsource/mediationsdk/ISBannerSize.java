package com.ironsource.mediationsdk;

/** Stand-in for the ironSource ad SDK's banner sizes; the stand-in banner shows no ad. */
public class ISBannerSize {
    /**
     * Holds no width or height in this stub, unlike the SDK's sizes.
     */
    public static final ISBannerSize BANNER = new ISBannerSize();
}
