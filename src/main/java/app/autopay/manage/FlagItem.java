/*
 * BaseItem with two separate shared constants, enabledFlag and disabledFlag, that carry no state.
 */
package app.autopay.manage;

public final class FlagItem extends BaseItem {

    public static final FlagItem enabledFlag = new FlagItem();
    public static final FlagItem disabledFlag = new FlagItem();
}
