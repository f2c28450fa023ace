/*
 * Stateless LoadingContent case shared through its INSTANCE constant.
 */
package app.values5;

public final class NoneValue extends LoadingContent {
    public static final NoneValue INSTANCE = new NoneValue();
}
