/*
 * An empty abstract class that sits between AbstractValue and BlankValue and adds no fields or
 * methods.
 */
package app.transfer.pay;

public abstract class BlankBase extends AbstractValue {
}
