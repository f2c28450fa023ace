package protection;

/**
 * Properties of an analytics event; the same map as {@link zs.EventProperties}.
 */
public class PropertyBag extends zs.EventProperties {
}
