package model.tag;

/**
 The base class for tags.
 */
public abstract class TagBase {
}
