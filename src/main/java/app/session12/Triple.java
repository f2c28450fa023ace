/*
 * Declares three abstract string accessors that StringTriple and TimedTriple implement.
 */
package app.session12;

public abstract class Triple {
    public abstract String first();
    public abstract String second();
    public abstract String third();
}
