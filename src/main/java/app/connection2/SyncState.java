/*
 * Empty abstract base type; IdleState extends it to act as a sync state.
 */
package app.connection2;

public abstract class SyncState {}
