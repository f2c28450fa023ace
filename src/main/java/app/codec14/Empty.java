/*
 * Exposes one shared Empty event in INSTANCE for callers to reuse.
 */
package app.codec14;

public final class Empty extends Event2 {

    public static final Empty INSTANCE = new Empty();

}
