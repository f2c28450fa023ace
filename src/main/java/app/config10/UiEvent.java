/*
 * Abstract base for UI events; it extends Objects2 and adds no members.
 */
package app.config10;

import app.util3.Objects2;

public abstract class UiEvent extends Objects2 {
}
