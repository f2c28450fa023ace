/*
 * Abstract RootBase subtype with no members, usable only through concrete subclasses.
 */
package app.accounts4;

public abstract class SessionState extends RootBase {}
