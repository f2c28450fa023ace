/*
 * Empty abstract supertype that EmptyState2, ItemListState and ItemWrapper extend.
 */
package app.flow;

public abstract class BaseState {
}
