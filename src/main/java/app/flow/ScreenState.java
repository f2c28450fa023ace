/*
 * The shared supertype for screen states such as ErrorState.
 */
package app.flow;

public abstract class ScreenState extends BaseState {}
