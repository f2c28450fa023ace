package values;

public final class EmptyValue extends Value {
    public static final EmptyValue EMPTY = new EmptyValue();
}
