package support;

/**
 * Properties of an analytics event; the same map as {@link zs.EventProperties}.
 */
public class PropertyMap extends zs.EventProperties {
}
