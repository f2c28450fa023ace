/*
 * Stateless result type exposed through one shared INSTANCE created at class load.
 */
package app.model15;

public final class EmptyResult extends BaseSingleton {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
