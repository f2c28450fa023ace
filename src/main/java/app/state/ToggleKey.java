/*
 * Key that holds one boolean, toggled, under DeepLinkTarget; equality and hash use only that flag.
 * toString shifts each character of a source string down by key ^ index to form a prefix. It then
 * passes the builder, the flag and a keyed suffix to a helper that returns the result.
 */
package app.state;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.SlotStore;

public final class ToggleKey extends DeepLinkTarget {
    public final boolean toggled;

    public ToggleKey(boolean toggled) {
        this.toggled = toggled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToggleKey)) {
            return false;
        }
        ToggleKey that = (ToggleKey) other;
        return this.toggled == that.toggled;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, matching equals.
        return this.toggled ? 1 : 0;
    }

    @Override
    public final String toString() {
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffde37);
        int[] decoded = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // key is SlotStore.getIntHashSeed() XOR 0xffffde37. For example, key 6 at index 1
            // subtracts 7 from the measure.
            decoded[index] = codec.transform(codec.measure(code) - (key ^ index));
            index++;
        }
        String prefix = new String(decoded, 0, index);
        StringBuilder builder = new StringBuilder(prefix);
        boolean toggled = this.toggled;
        int seed = MersenneRandom.nextInt();
        // The suffix short is ~(seed ^ 0x3cc5), by the XNOR identity.
        return com.launchdarkly.sdk.android.j_2.o(builder, toggled,
                NetProbe.decodeText("", (short) (~-15558 & seed | ~seed & ~0x3cc5)));
    }
}
