/*
 * A StepFactory implementation that declares no members of its own.
 */
package app.connectivity2;

public final class EmptyStepFactory implements StepFactory {}
