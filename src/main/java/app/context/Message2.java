/*
 * Common supertype with no members, extended by the credential and empty messages.
 */
package app.context;

public abstract class Message2 {
}
