/*
 * Declares an abstract class with no fields or methods.
 */
package app.format4;

public abstract class EnumSwitchMaps {
}
