/*
 * Holds one AutoPayConfig immutably; it rejects null at construction and compares and hashes by
 * the config. It renders as a decoded prefix, the config and a decoded suffix. The prefix is
 * decoded inline with keys seeded from SlotStore; the suffix keys come from SeedProvider and go to
 * AppBootstrap.decodeStringTable.
 */
package app.payments4;

import app.coroutine.Lists;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import feature.autopay.model.AutoPayConfig;

public final class TokenWrapper extends Lists {

    public final AutoPayConfig value;
    public TokenWrapper(AutoPayConfig autoPayConfig) {
        // Fails before the field is set, with a message decoded by LibraryLocator using a
        // MersenneRandom-derived key.
        Objects2.checkNotNullParameter(autoPayConfig, LibraryLocator.decryptString("", (short) (MersenneRandom.nextInt() ^ 0xffff98a6)));
        this.value = autoPayConfig;
    }
    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TokenWrapper)) return false;
        TokenWrapper other = (TokenWrapper) object;
        if (!Objects2.areEqual(this.value, other.value)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
    @Override
    public final String toString() {
        int seed = SlotStore.getIntHashSeed();
        short key = (short) (~-12555 & seed | ~seed & ~0x310a);
        int seed1 = SlotStore.getIntHashSeed();
        short step = (short) (~-4599 & seed1 | ~seed1 & ~0x11f6);
        // decode the label prefix
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.toValue(codePoint);
            int offset = i * step;
            // Each value is the encoded value minus ((i * step) XOR key), e.g. index 3, step 2,
            // key 5 subtracts 6 XOR 5 = 3.
            chars[i] = codec.fromValue(decoded - ((offset | key) & (~offset | ~key)));
            i++;
        }
        String prefix = new String(chars, 0, i);
        StringBuilder builder = new StringBuilder(prefix).append(this.value);
        // Suffix keys are drawn after the prefix is built, from a different seed source than the
        // prefix keys.
        short suffixKey = (short) (SeedProvider.getSeedInt() ^ 0x1cc3);
        int seed2 = SeedProvider.getSeedInt();
        return builder.append(AppBootstrap.decodeStringTable("", suffixKey, (short) ((seed2 | 0x2f08) & (~seed2 | ~12040)))).toString();
    }
}
