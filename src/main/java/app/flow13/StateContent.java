/*
 * Empty abstract base shared by TooltipHolder and ValueHolder, so both can be handled as one type.
 */
package app.flow13;

public abstract class StateContent {
}
