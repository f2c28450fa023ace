package vm;

/**
 * Base of the view-model components (empty, item list).
 */
public abstract class Component {
}
