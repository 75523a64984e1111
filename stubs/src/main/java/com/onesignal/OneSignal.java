// Stand-in for the OneSignal SDK, written for this project from the app's call sites; not the SDK's code.
package com.onesignal;

import android.content.Context;

/** Records what the app passes in; sends nothing. */
public final class OneSignal {
    public enum LOG_LEVEL { NONE, VERBOSE }

    private static volatile LOG_LEVEL logLevel = LOG_LEVEL.NONE;
    private static volatile LOG_LEVEL visualLogLevel = LOG_LEVEL.NONE;
    private static volatile boolean initialized;
    private static volatile String appId;

    private OneSignal() {}

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLogLevel) {
        OneSignal.logLevel = logLevel;
        OneSignal.visualLogLevel = visualLogLevel;
    }

    public static void initWithContext(Context context) {
        initialized = true;
    }

    public static void setAppId(String appId) {
        OneSignal.appId = appId;
    }

    public static LOG_LEVEL getLogLevel() {
        return logLevel;
    }

    public static LOG_LEVEL getVisualLogLevel() {
        return visualLogLevel;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getAppId() {
        return appId;
    }
}
