/*
 * Abstract root extended by the ConfigState, FlagState and SessionState actions.
 */
package app.passwordreset;

public abstract class Action {}
