/*
 * Converts sizes to pixels from the device's resources and display metrics, and keeps a
 * process-wide tap guard whose last accepted time lives in one static field.
 */
package com.valsalio.huoshanzhipin.utils;

import android.content.Context;
import android.os.SystemClock;

/**
 * Screen sizes and the guard against taps that come too fast.
 */
public class ScreenUtil {
    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * True when the last accepted tap was less than half a second ago.
     */
    public static boolean isFastClick() {
        long time = SystemClock.elapsedRealtime();
        long sinceLast = time - lastClickTime;
        // Taps at 1000 ms and 1500 ms are accepted and one at 1300 ms is rejected, because a
        // rejection leaves lastClickTime unchanged. A clock behind lastClickTime gives a negative
        // gap and is accepted.
        if (sinceLast >= 0 && sinceLast < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds: 10 dp at density 2.75 is 27.5, plus 0.5 gives 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
