/*
 * Action, Endpoint and Toggle extend this abstract base, which has no members.
 */
package app.screens3;

public abstract class Event2 {}
