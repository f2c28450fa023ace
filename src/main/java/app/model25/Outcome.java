/*
 * Abstract result type that exposes a status and a boxed long value.
 */
package app.model25;

public abstract class Outcome {

    public abstract ResultStatus getStatus();

    public abstract Long getValue();
}
