package actionmapping;

/**
 * Base of the action options (empty, boolean, ...).
 */
public abstract class Option {
}
