/*
 * Abstract base class with no state. The holder and config records in this package extend it.
 */
package app.referral;

public abstract class BaseRecord  {

public BaseRecord() {
}
}
