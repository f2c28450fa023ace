/*
 * Stateless BaseTag exposed as a shared INSTANCE.
 */
package app.mapping4;

public final class BlankTag extends BaseTag {
    public static final BlankTag INSTANCE = new BlankTag();

    public BlankTag() {
    }
}
