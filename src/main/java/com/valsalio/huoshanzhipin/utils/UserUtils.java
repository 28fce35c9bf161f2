/*
 * Treats the user as signed in exactly when a non-empty userId string is stored, and signing out
 * removes userId together with realName and serverUrl.
 */
package com.valsalio.huoshanzhipin.utils;

import com.valsalio.huoshanzhipin.App;

/**
 * The signed-in user, as stored by SPUtils.
 */
public class UserUtils {
    public static boolean checkLogin() {
        return !("" + SPUtils.get(App.getContext(), "userId", "")).isEmpty();
    }

    public static void clearUserInfo() {
        SPUtils.remove(App.getContext(), "userId");
        SPUtils.remove(App.getContext(), "realName");
        SPUtils.remove(App.getContext(), "serverUrl");
    }
}
