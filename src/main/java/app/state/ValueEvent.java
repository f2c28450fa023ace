/*
 * Abstract BaseKey subtype with no members; StateReducer accepts only its WrappedText and
 * ContentWrapper subtypes.
 */
package app.state;

public abstract class ValueEvent extends BaseKey {
}
