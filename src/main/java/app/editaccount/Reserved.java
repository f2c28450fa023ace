/*
 * Final class that declares no fields, constructors or methods.
 */
package app.editaccount;

public final class Reserved {
}
