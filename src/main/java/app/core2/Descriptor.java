package app.core2;

/**
 * Base of small sealed values (keys, descriptors, animation specs).
 */
public abstract class Descriptor {

    public Descriptor() {
    }
}
