package runtime;

/**
 * Properties of an analytics event; the same map as {@link zs.EventProperties}.
 */
public class EventProperties extends zs.EventProperties {
}
