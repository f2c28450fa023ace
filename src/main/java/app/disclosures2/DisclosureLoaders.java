/*
 * Holds the one AssetDtoLoader that both disclosure tasks read from.
 */
package app.disclosures2;

public final class DisclosureLoaders implements Payload, ConfirmTransferDataHolder {
    public final AssetDtoLoader loader;

    public DisclosureLoaders(AssetDtoLoader loader) {
        this.loader = loader;
    }
}
