/*
 * Exposes one shared Blank event in INSTANCE for callers to reuse.
 */
package app.codec14;

public final class Blank extends Event2 {

    public static final Blank INSTANCE = new Blank();

}
