package vm;

/**
 * Abstract base whose only member, getLabel, Link and Tag implement.
 */
public abstract class Labeled {
    public abstract String getLabel();
}
