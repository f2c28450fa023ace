package json;

/**
 * An open array or object on the stack of the JSON tree writer.
 */
public abstract class JsonContext {
}
