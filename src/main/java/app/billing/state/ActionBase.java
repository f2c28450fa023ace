/*
 * Abstract CardSession subtype; PipelineOperator routes its instances to their own stage.
 */
package app.billing.state;

public abstract class ActionBase extends CardSession {
}
