/*
 * Two named shared instances, FLAG_ON and FLAG_OFF, of one final class.
 */
package app.data2;

public final class FlagOn extends FlagKind {
    public static final FlagOn FLAG_ON = new FlagOn();
    public static final FlagOn FLAG_OFF = new FlagOn();
}
