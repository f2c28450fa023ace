/*
 * Abstract, empty base for ItemList and EmptyState.
 */
package app.value3;

public abstract class Payload {
}
