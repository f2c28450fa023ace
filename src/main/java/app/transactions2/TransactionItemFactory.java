/*
 * Turns optional session configuration into a wrapped Settings2 item. A non-null version string
 * becomes the title text, and the item always uses the primary tint as its background color.
 * Instances hold a relative-time helper and a merchant category resolver; the constructor takes
 * the concrete binding and resolver types and stores them under their base types.
 */
package app.transactions2;

import app.account5.ColorPalette;
import app.account5.ItemProvider;
import app.account5.WrappedValue2;
import app.clause.TextSpec;
import app.config6.SessionConfig;
import app.model45.Settings2;
import app.relativetime.RelativeTimeBase;
import app.relativetime.RelativeTimeBinding;
import app.text5.TextFactory;
import merchant.category.CategoryResolver;
import merchant.category.MerchantCategoryResolver;

public final class TransactionItemFactory implements ItemProvider {

    public final RelativeTimeBase relativeTime;
    public final CategoryResolver categoryResolver;

    public TransactionItemFactory(
            RelativeTimeBinding relativeTime,
            MerchantCategoryResolver categoryResolver) {
        this.relativeTime = relativeTime;
        this.categoryResolver = categoryResolver;
    }

    /**
     * A null config or a null version leaves the title null instead of failing. The other
     * Settings2 slots are passed as null or false.
     */
    public static WrappedValue2 toItem(SessionConfig sessionConfig) {
        TextSpec title = null;
        if (sessionConfig != null) {
            String version = sessionConfig.version;
            if (version != null) {
                title = TextFactory.createText(version, null, false, 3);
            }
        }
        // The color is a long taken from ColorPalette.primaryTint and passed unchanged into
        // Settings2.
        long backgroundColor = ColorPalette.primaryTint;
        Settings2 settings = new Settings2(title, null, null, null, backgroundColor, false, false);
        return new WrappedValue2(settings);
    }
}
