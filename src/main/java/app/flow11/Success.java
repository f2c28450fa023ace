/*
 * Detail variant with one shared INSTANCE that callers reuse.
 */
package app.flow11;

public final class Success extends Detail {
    public static final Success INSTANCE = new Success();
}
