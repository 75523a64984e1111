// Stand-in for the AppLovin MAX SDK, written for this project from the app's call sites; not the SDK's code.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** One per process. */
public final class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();

    private volatile String mediationProvider;
    private volatile boolean initialized;

    private AppLovinSdk() {}

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    public String getMediationProvider() {
        return mediationProvider;
    }

    /** Calls the listener on the main thread. */
    public void initializeSdk(SdkInitializationListener listener) {
        // Nothing is fetched, unlike the SDK; the callback only waits for the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            listener.onSdkInitialized(new AppLovinSdkConfiguration());
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
