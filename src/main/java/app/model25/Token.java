/*
 * Singleton Descriptor variant reached through INSTANCE; it carries no data.
 */
package app.model25;

public final class Token extends Descriptor {

  public static final Token INSTANCE = new Token();
}
