/*
 * Abstract ComposableFactory that also implements EventEnvelope; KeyedValue and LabelValue extend
 * it.
 */
package app.cards.preferences;

import app.clause.ComposableFactory;

public abstract class ValueBase extends ComposableFactory implements EventEnvelope {
}
