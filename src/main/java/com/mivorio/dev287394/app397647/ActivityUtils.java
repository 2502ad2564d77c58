package com.mivorio.dev287394.app397647;

import android.content.Context;
import android.provider.Settings;

final class ActivityUtils {
    /**
     * False only where the system's animator duration scale is 0, that is, animations are off.
     */
    static boolean isAnimationEnabled(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) != 0.0f;
    }
}
