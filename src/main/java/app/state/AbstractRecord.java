/*
 * Abstract BaseKey subtype adding nothing beyond a public no-argument constructor.
 */
package app.state;

public abstract class AbstractRecord extends BaseKey {
    public AbstractRecord() {
    }
}
