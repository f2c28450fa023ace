/*
 * One shared DefaultValue instance, a Descriptor with no state.
 */
package app.tracking2;

import app.core2.Descriptor;

public final class DefaultValue extends Descriptor {
    public static final DefaultValue instance = new DefaultValue();
}
