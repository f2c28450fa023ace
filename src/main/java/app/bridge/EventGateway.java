package app.bridge;

/**
 * Sends events into its {@link EventBus}.
 */
public final class EventGateway {
    public final EventBus accumulator;

    public EventGateway(EventBus accumulator) {
        this.accumulator = accumulator;
    }
}
