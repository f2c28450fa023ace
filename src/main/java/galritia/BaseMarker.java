/*
 * Empty abstract subclass of Checks that EmptyMarker extends; it declares no members.
 */
package galritia;

import app.image.Checks;

public abstract class BaseMarker extends Checks {
}
