package app.sink;

/** A no-op sink. */
public final class NoopSink implements MetricSink {
    public static final NoopSink INSTANCE = new NoopSink();
}
