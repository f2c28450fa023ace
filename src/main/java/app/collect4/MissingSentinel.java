/*
 * Holds one unique marker object that ListBackedMap stores in value slots with no mapping.
 */
package app.collect4;

public abstract class MissingSentinel {
    public static final Object MISSING = new Object();
}
