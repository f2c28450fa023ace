/*
 * Shared Mode singleton that ModeResolver maps to a descriptor with a null holder.
 */
package app.config12;

public final class NoneMode extends Mode {
   public static final NoneMode instance = new NoneMode();
}
