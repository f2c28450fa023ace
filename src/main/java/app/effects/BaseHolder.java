/*
 * Abstract BaseWidget subtype with no members of its own.
 */
package app.effects;

public abstract class BaseHolder extends BaseWidget {
}
