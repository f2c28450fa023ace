/*
 * Abstract value base whose bind wraps this instance and the given value in a ProviderValue.
 */
package app.cards.ui;

public abstract class BindableBase extends ValueBase {

  public final ProviderValue bind(Object v) {
    return new ProviderValue(this, v, true);
  }

  public BindableBase(oa0.a_2 computeValue) {
    super(computeValue);
  }
}
