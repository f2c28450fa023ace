/*
 * Abstract CardSession subtype; the root pipeline sends it through a PipelineFactory.
 */
package app.billing.state;

public abstract class ResultBase extends CardSession {
}
