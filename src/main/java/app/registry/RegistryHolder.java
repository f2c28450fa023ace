/*
 * Gives callers access to the single Registry.INSTANCE through an instance field.
 */
package app.registry;

public final class RegistryHolder {
  public final Registry registry;

  public RegistryHolder() {
    this.registry = Registry.INSTANCE;
  }
}
