/*
 * Stateless LoadingContent case shared through its INSTANCE constant.
 */
package app.values5;

public final class DefaultValue extends LoadingContent {
    public static final DefaultValue INSTANCE = new DefaultValue();
}
