/*
 * Singleton GmsClient variant with no fields, shared through INSTANCE.
 */
package app.model25;

public final class Unit extends GmsClient {

  public static final Unit INSTANCE = new Unit();
}
