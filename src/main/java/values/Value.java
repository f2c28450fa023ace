package values;

/**
 * Base of the values (empty value, item list).
 */
public abstract class Value {
}
