/*
 * Abstract subclass of ComposableFactory that declares no members of its own.
 */
package app.autopay5;

import app.clause.ComposableFactory;

public abstract class SpanBase extends ComposableFactory {
}
