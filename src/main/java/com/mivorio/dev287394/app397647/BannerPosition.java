package com.mivorio.dev287394.app397647;

/**
 * Where a banner sits, and so which way it slides out; NONE keeps it in place.
 */
public enum BannerPosition {
    NONE,
    UP,
    DOWN
}
