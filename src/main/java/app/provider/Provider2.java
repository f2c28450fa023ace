/*
 * Supplies an object each time get is called.
 */
package app.provider;

public interface Provider2 {
    Object get();
}
