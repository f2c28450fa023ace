/*
 * Provides one shared ErrorType instance; the class adds no members.
 */
package app.mapping2;

public final class ErrorType extends Component {
    public static final ErrorType INSTANCE = new ErrorType();
}
