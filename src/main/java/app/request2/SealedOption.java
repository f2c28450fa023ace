/*
 * The common base of the two singleton options that ActionResolver accepts.
 */
package app.request2;

import app.clause.ComposableFactory;

public abstract class SealedOption extends ComposableFactory {
}
