/*
 * Empty abstract base that Idle and Ready extend as singleton states.
 */
package app.flow11;

public abstract class State {
}
