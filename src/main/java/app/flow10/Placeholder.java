/*
 * The only ResultMapper that ValidatingFlow accepts, since emit casts its mapper to this class.
 */
package app.flow10;

public final class Placeholder implements ResultMapper {
}
