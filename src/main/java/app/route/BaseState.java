/*
 * Abstract Owner2 subtype with no members of its own. StateRoute extends it.
 */
package app.route;

public abstract class BaseState extends Owner2 {
}
