/*
 * Abstract BaseWidget subtype that declares no members of its own.
 */
package app.effects;

public abstract class BaseResolver extends BaseWidget {
}
