/*
 * Exposes the shared Singletons instance as a constant to every implementor.
 */
package app.codec2;

public interface Provider2 {
    Singletons instance = Singletons.instance;
}
