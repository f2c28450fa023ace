/*
 * Abstract base class with no state. TextValue and SingletonStringG extend it.
 */
package app.referral;

import app.clause.ComposableFactory;

public abstract class ValueBase  extends ComposableFactory {
public ValueBase() {
}
}
