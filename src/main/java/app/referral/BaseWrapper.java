/*
 * Abstract layer over BaseRecord that adds no state. WrappedHolder and SingletonStringN extend it.
 */
package app.referral;

public abstract class BaseWrapper  extends BaseRecord {
public BaseWrapper() {
}
}
