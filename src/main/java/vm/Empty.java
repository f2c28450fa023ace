/*
 * Exposes a shared Empty instance, a Component subclass that declares no fields of its own.
 */
package vm;

public final class Empty extends Component {
    public static final Empty EMPTY = new Empty();
}
