/*
 * Provides one shared NoneDescriptor instance, an Owner2 subclass with no fields.
 */
package app.autopay.disable;

public final class NoneDescriptor
        extends Owner2 {

    public static final NoneDescriptor instance =
            new NoneDescriptor();
}
