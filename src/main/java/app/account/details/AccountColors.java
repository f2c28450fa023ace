/*
 * Exposes a single static color value, computed once when the class loads from a fixed long
 * constant.
 */
package app.account.details;

public final class AccountColors implements ConfirmTransferDataHolder {
    public static final int color = androidx.compose.ui.graphics.a_2.v(androidx.compose.ui.graphics.a_2.c(4280383684L));
}
