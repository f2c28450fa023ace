/*
 * Provides two shared Event2 instances, primary and secondary. Mode declares no state of its own,
 * so they are told apart by identity.
 */
package app.result;

public final class Mode
        extends Event2
{
    public static final Mode primary = new Mode();

    public static final Mode secondary = new Mode();

}
