/*
 * Abstract subclass of SealedValue with no members of its own; KeyedValue and ValueHolder2 extend
 * it.
 */
package app.account5;

public abstract class BaseHolder extends SealedValue {
}
