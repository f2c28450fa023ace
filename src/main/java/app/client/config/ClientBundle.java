package app.client.config;

import app.analytics2.DefaultEventSender;
import app.analytics2.EventSender;
import app.card2.CardHelpers;
import app.dispatch11.RequestHolder;

/**
 * Immutable value holder for three client components.
 *
 * <p>All fields are {@code final}.</p>
 */
public final class ClientBundle {

    public final RequestHolder client;

    public final EventSender cache;

    public final CardHelpers sink;

    /**
     * Constructs an immutable bundle from the three components.
     *
     * @param client request holder
     * @param cache  event sender
     * @param sink   card helpers
     */
    public ClientBundle(RequestHolder client, DefaultEventSender cache, CardHelpers sink) {
        this.client = client;
        this.cache = cache;
        this.sink = sink;
    }
}
