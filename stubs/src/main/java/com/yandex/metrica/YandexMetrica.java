// Stand-in for the Yandex AppMetrica SDK, written for this project from the app's call sites; not the SDK's code.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;

/** Sends nothing: events are logged and kept in memory for the life of the process. */
public final class YandexMetrica {
    private static final String TAG = "YandexMetrica";
    private static final List<String> reportedEvents = new ArrayList<>();

    private YandexMetrica() {}

    /**
     * Ignores both arguments, unlike the real SDK, which activates with the config's API key.
     */
    public static void activate(Context context, YandexMetricaConfig config) {
        Log.i(TAG, "activate");
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.i(TAG, "enableActivityAutoTracking");
    }

    public static void reportEvent(String eventName) {
        Log.i(TAG, "reportEvent: " + eventName);
        synchronized (reportedEvents) {
            reportedEvents.add(eventName);
        }
    }

    /** A copy of the event names reported so far, oldest first. */
    public static List<String> getReportedEvents() {
        synchronized (reportedEvents) {
            return new ArrayList<>(reportedEvents);
        }
    }
}
