package lib;

/**
 * Context sent along with an event of the test plan; the same context as {@link support.AnalyticsContext}.
 */
public class AnalyticsContext extends support.AnalyticsContext {

    public AnalyticsContext putContext(String name, Object value) {
        set(name, value);
        return this;
    }
}
