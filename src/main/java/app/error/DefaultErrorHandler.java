/*
 * Empty ErrorHandler implementation that declares no members of its own.
 */
package app.error;

public final class DefaultErrorHandler implements ErrorHandler {}
