/*
 * Two separate shared DividerItem instances, created once when the class loads.
 */
package app.profile5;

public final class DividerItem extends BaseItem {
    public static final DividerItem INSTANCE = new DividerItem();
    public static final DividerItem ALTERNATE = new DividerItem();
}
