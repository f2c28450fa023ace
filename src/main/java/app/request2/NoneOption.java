/*
 * A singleton option that ActionResolver turns into a command with a map payload.
 */
package app.request2;

public final class NoneOption extends SealedOption {

    public static final NoneOption INSTANCE = new NoneOption();
}
