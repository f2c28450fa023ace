/*
 * Empty abstract base type that ValueHolder2 extends; it declares no members.
 */
package app.editaccount;

public abstract class AbstractHolder {
}
