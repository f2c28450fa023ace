/*
 * Detail variant with one shared INSTANCE that callers reuse.
 */
package app.flow11;

public final class Empty extends Detail {

    public static final Empty INSTANCE = new Empty();
}
