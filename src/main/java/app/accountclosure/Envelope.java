/*
 * Empty abstract base type that Payload and Ticket both extend, giving them a common supertype.
 */
package app.accountclosure;

public abstract class Envelope {}
