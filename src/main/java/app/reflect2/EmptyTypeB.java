/*
 * Declares a public class with no fields or methods of its own.
 */
package app.reflect2;

public class EmptyTypeB {
}
