/*
 * Holds a card-state config together with two transformers, stored as Function1 values. The
 * constructor null-checks config only, so primary and secondary are stored as given, even if null.
 * Every field is final and set once in the constructor.
 */
package app.store;

import app.cache.CardStateHolder;
import app.function.Function1;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.transform.Transformer;
import app.util3.Objects2;

public final class ConfigBundle implements ConfirmTransferDataHolder {
    public final CardStateHolder config;
    public final Function1 primary;
    public final Function1 secondary;

    public ConfigBundle(CardStateHolder config, Transformer primary, Transformer secondary) {
        short key = (short) (SeedProvider.getSeedInt() ^ 0x78c8);
        // Decode the string character by character
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The shift runs the other way from the one in CacheWrapper: the key XOR the index is
            // subtracted from each code point.
            codes[i] = codec.fromCode(codec.toCode(ch) - (key ^ i));
            i++;
        }
        Objects2.checkNotNullParameter(config, new String(codes, 0, i));
        this.config = config;
        this.primary = primary;
        this.secondary = secondary;
    }
}
