package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Cloud Messaging's push message (not served by Maven Central): the data
 * pairs of a Bundle, with the notification text under "gcm.notification.body".
 */
public class RemoteMessage {
    private static final String BODY_KEY = "gcm.notification.body";
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /**
     * Only the body key is dropped; Firebase drops every gcm.- and google.-prefixed key and a few
     * others.
     */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (!BODY_KEY.equals(key)) {
                data.put(key, bundle.getString(key));
            }
        }
        return data;
    }

    public Notification getNotification() {
        return bundle.containsKey(BODY_KEY) ? new Notification(bundle.getString(BODY_KEY)) : null;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
