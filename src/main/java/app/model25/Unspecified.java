/*
 * Singleton Placeholder variant exposed as INSTANCE, holding no state.
 */
package app.model25;

public final class Unspecified extends Placeholder {

  public static final Unspecified INSTANCE = new Unspecified();
}
