/*
 * A FlagProvider with no members. ValueFactory casts its source to this type before it creates a
 * value.
 */
package app.feature.state;

public final class DefaultProvider implements FlagProvider {
}
