/*
 * Abstract ComposableFactory subtype with no members; BasicLabel and PlainLabel extend it.
 */
package app.connectivity2;

import app.clause.ComposableFactory;

public abstract class AbstractLabel extends ComposableFactory {}
