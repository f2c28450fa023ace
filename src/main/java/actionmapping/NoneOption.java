/*
 * Data-free OptionBase subclass used through the shared NONE instance; equality is identity.
 */
package actionmapping;

public final class NoneOption extends OptionBase {
    // Instance definitions.
    public static final NoneOption NONE = new NoneOption();
}
