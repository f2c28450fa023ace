/*
 * Stateless LoadingContent case shared through its INSTANCE constant.
 */
package app.values5;

public final class EmptyValue extends LoadingContent {
    public static final EmptyValue INSTANCE = new EmptyValue();
}
