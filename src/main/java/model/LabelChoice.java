package model;

/**
 * Base of the label choices (empty, wrapped).
 */
public abstract class LabelChoice {
}
