/*
 * Puts SoLoader into test mode before App's own startup runs, so nothing tries to load native
 * libraries.
 */
package com.valsalio.huoshanzhipin;

import com.facebook.soloader.SoLoader;

/**
 * App on the test host, which has no native libraries: SoLoader goes into test mode first.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
