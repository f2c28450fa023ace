package app.analytics2;

import app.collections.EventType;

/** Tracks an event with the default properties. */
public interface EventSender {
    static void send(EventSender sender, String event) {
        EventType properties = EventType.DEFAULT;
        ((AnalyticsTracker) sender).track(event, properties);
    }
}
