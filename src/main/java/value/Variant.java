package value;

/**
 * Base of the value variants (none, items).
 */
public abstract class Variant {
}
