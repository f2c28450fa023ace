package model.tag;

/**
 * Base of the model tags (empty, null).
 */
public abstract class BaseTag {
}
