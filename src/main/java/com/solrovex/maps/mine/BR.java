package com.solrovex.maps.mine;

/** Data-binding variable and property ids (written by hand; the numbers are fixed). */
public class BR {
    /**
     * _all (0) means every property changed. The ids index BR_NAMES in the app's mapper, so their
     * order is fixed.
     */
    public static final int _all = 0;
    public static final int installs = 1;
    public static final int item = 2;
    public static final int likes = 3;
    public static final int progress = 4;
    public static final int progressGallery = 5;
    public static final int viewModel = 6;
}
