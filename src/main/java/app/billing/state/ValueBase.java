/*
 * Abstract CardSession subtype extended by StringPair, StringTriple and StringWrapper.
 */
package app.billing.state;

public abstract class ValueBase extends CardSession {
}
