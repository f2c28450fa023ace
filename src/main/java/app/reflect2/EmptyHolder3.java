package app.reflect2;

/**
 * Declares a class with no fields or methods, so instances carry no state.
 */
public class EmptyHolder3 {
}
