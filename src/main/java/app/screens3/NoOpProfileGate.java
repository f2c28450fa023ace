/*
 * Implements ProfileGate while declaring no members of its own.
 */
package app.screens3;

public final class NoOpProfileGate implements ProfileGate {}
