/*
 * Final subclass of BaseSingleton, reached through one shared INSTANCE field.
 */
package modes;

public final class Singleton extends BaseSingleton {
  public static final Singleton INSTANCE = new Singleton();
}
