/*
 * Stateless ConfirmTransferDataHolder whose single INSTANCE is created when the class is loaded.
 */
package app.graphics.painter;

public final class SizeDefault extends ConfirmTransferDataHolder {
    public static final SizeDefault INSTANCE = new SizeDefault();
}
