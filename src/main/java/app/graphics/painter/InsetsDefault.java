/*
 * Stateless ConfirmTransferDataHolder whose INSTANCE is created once when the class is loaded.
 */
package app.graphics.painter;

public final class InsetsDefault extends ConfirmTransferDataHolder {
    public static final InsetsDefault INSTANCE = new InsetsDefault();

}
