/*
 * An empty final class; the route factory casts a provider's context to this type.
 */
package app.model43;

public final class WhatsNewConstants {
}
