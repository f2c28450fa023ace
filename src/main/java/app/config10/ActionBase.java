/*
 * Abstract base for action items that adds nothing to Item.
 */
package app.config10;

public abstract class ActionBase extends Item {
}
