/*
 * Abstract base class with no state. SingletonStringC, D and E extend it.
 */
package app.referral;

import app.clause.ComposableFactory;

public abstract class SingletonStringBase extends ComposableFactory {
    public SingletonStringBase() {
    }
}
