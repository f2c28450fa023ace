package support;

import zs.EventProperties;

/**
 * Tracker the analytics plans send their events to; hands each event on to the app's analytics client.
 */
public class AnalyticsTracker {

    /** The app's analytics client, which sends the events on. */
    public interface Client {
        void track(String event, EventProperties properties, AnalyticsContext context);
    }

    /** Client of the app, set once when the app builds it. */
    public static Client appClient;

    public final Client client;

    public AnalyticsTracker(Client client) {
        this.client = client;
    }

    public void track(String event, EventProperties properties, AnalyticsContext context) {
        client.track(event, properties, context);
    }
}
