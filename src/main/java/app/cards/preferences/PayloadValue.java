/*
 * Detail wrapping one AccountRef that may be null. It compares through Objects2.equal and hashes
 * null to 0. Its text form is a decoded prefix, the payload and a decoded suffix.
 */
package app.cards.preferences;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.util3.Objects2;
import annotation.values.AccountRef;
import annotation.values.MapValue;
import app.compose.screens.StringTables;

public final class PayloadValue extends Detail {
    public final AccountRef payload;

    public PayloadValue(MapValue mapValue) {
        // A MapValue is stored under the AccountRef type, so MapValue is an AccountRef.
        this.payload = mapValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayloadValue)) {
            return false;
        }
        PayloadValue payloadValue = (PayloadValue) obj;
        return Objects2.equal(this.payload, payloadValue.payload);
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.payload;
        // A null payload hashes to 0 instead of throwing.
        if (accountRef == null) {
            return 0;
        }
        return accountRef.hashCode();
    }

    @Override
    public final String toString() {
        int seedInt = SeedProvider.getSeedInt();
        // The prefix key reduces to seedInt XOR 29662.
        short s = (short) ((seedInt | 0x73de) & (~seedInt | ~29662));
        // decode the obfuscated prefix
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(next);
            int value = charCodecForCode.codeOf(next);
            // (s | i) & (~s | ~i) is s XOR i, and the code is then added to it, so each output is
            // code + (s ^ i).
            int i2 = (s | i) & (~s | ~i);
            while (value != 0) {
                int i3 = i2 ^ value;
                value = (i2 & value) << 1;
                i2 = i3;
            }
            iArr[i] = charCodecForCode.transform(i2);
            // i + 1 through the (a & b) + (a | b) identity.
            i = (i & 1) + (i | 1);
        }
        String str = new String(iArr, 0, i);
        StringBuilder sb = new StringBuilder(str);
        AccountRef accountRef = this.payload;
        int randomSeed = MersenneRandom.nextInt();
        // The helper gets the builder, the payload and the suffix, whose key reduces to randomSeed
        // XOR -9128, and returns the finished text.
        return StringTables.appendObjectAndString(sb, accountRef,
                ByteStreams.decodeString("", (short) ((randomSeed | 0xffffdc58) & (~randomSeed | ~-9128))));
    }
}
