/*
 * Abstract, memberless ComposableFactory that Batch and Variant extend.
 */
package app.actions;

import app.clause.ComposableFactory;

public abstract class Payload extends ComposableFactory {
}
