/*
 * Shared Mode singleton that ModeResolver maps to a descriptor holding a new MapValue.
 */
package app.config12;

public final class DefaultMode extends Mode {
   public static final DefaultMode instance = new DefaultMode();
}
