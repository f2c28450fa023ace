/*
 * Declares EmptyGate as a Callback2 implementation that adds no fields or methods.
 */
package app.profile5;

public final class EmptyGate implements Callback2 {}
