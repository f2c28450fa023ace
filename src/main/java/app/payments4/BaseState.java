/*
 * Abstract StyleHolder subtype adding nothing; Snapshot and TargetHolder extend it.
 */
package app.payments4;

public abstract class BaseState extends StyleHolder {
    public BaseState() {
    }
}
