/*
 * Empty marker interface that declares no methods.
 */
package app.proxy;

public interface ProxyMarker {
}
