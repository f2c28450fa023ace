/*
 * Empty abstract root type with no state, which AbstractValue extends.
 */
package app.accounts4;

public abstract class RootBase {

}
