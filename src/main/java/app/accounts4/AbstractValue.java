/*
 * Empty abstract base that groups the value-holder classes under RootBase.
 */
package app.accounts4;

public abstract class AbstractValue extends RootBase {
}
