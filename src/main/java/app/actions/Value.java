/*
 * Abstract, memberless base of Count, Empty, ItemList and Wrapper.
 */
package app.actions;

public abstract class Value {
}
