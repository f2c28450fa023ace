/*
 * Tests objects against a stored Class with isInstance, so null always tests false.
 */
package app.functional;

import app.functions.Predicate;

public final class InstanceOfPredicate implements Predicate {
  public final Class type;

  public InstanceOfPredicate(Class type) {
    this.type = type;
  }

  @Override
  public final boolean test(Object object) {
    return type.isInstance(object);
  }
}
