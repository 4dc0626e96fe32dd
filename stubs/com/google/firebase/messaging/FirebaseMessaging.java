/*
 * Stand-in for Firebase Cloud Messaging, a push service that can't be had here: topics are taken
 * and no message ever arrives.
 */
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
    }
}
