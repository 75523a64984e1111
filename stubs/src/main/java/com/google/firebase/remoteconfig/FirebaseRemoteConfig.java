// Stand-in for Firebase Remote Config, written for this project from the app's call sites; not the SDK's code.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;

/**
 * One per process. There is no server: a fetch always fails, so every value comes from the
 * defaults. Each setDefaultsAsync call replaces the defaults as a whole.
 */
public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile Map<String, String> defaults = Collections.emptyMap();

    private FirebaseRemoteConfig() {}

    /**
     * Always returns the one instance, unlike Firebase, where getInstance throws
     * IllegalStateException if the default FirebaseApp has not been initialized.
     */
    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Accepted and ignored: with no server there is nothing to throttle. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Reads &lt;defaultsMap&gt;&lt;entry&gt;&lt;key/&gt;&lt;value/&gt;&lt;/entry&gt;... from res/xml. */
    public Task<Void> setDefaultsAsync(int xmlResId) {
        // Parsing runs on the calling thread and the returned task is already complete, whereas
        // Firebase sets the defaults in the background.
        Map<String, String> map = new HashMap<>();
        try (XmlResourceParser parser = applicationContext().getResources().getXml(xmlResId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText().trim();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        map.put(key, value == null ? "" : value);
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            Log.e("FirebaseRemoteConfig", "Could not read the defaults resource " + xmlResId, e);
            return Tasks.forException(e);
        }
        defaults = Collections.unmodifiableMap(map);
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, Object> e : values.entrySet()) {
            map.put(e.getKey(), String.valueOf(e.getValue()));
        }
        defaults = Collections.unmodifiableMap(map);
        return Tasks.forResult(null);
    }

    /** Fails, as there is no server; nothing is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IOException("Remote Config stand-in: no server to fetch from"));
    }

    public boolean getBoolean(String key) {
        String v = defaults.get(key);
        if (v == null) {
            return false;
        }
        v = v.trim().toLowerCase(Locale.ROOT);
        // Firebase also counts "t" as true, but this stub reads it as false.
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("y") || v.equals("on");
    }

    public String getString(String key) {
        String v = defaults.get(key);
        return v == null ? "" : v;
    }

    private static Context applicationContext() throws ReflectiveOperationException {
        Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        if (app == null) {
            throw new IllegalStateException("Remote Config stand-in: no application yet");
        }
        return (Context) app;
    }
}
