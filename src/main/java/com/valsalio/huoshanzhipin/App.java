/*
 * Starts the app: keeps the application context in a static field so that code without a context
 * of its own (such as Task) can reach resources, and starts Fresco before any screen needs it.
 */
package com.valsalio.huoshanzhipin;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * The application: keeps its context for code that has no other, and starts Fresco.
 */
public class App extends Application {
    /**
     * Null until onCreate runs, so callers need the application to have been created first.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Runs in onCreate so Fresco is ready before any activity inflates an image view.
        Fresco.initialize(this);
    }

    public static Context getContext() {
        return context;
    }
}
