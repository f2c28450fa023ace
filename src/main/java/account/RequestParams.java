/*
 * Value type pairing a name with a header map; ItemsLoader reads the map to decide whether a
 * response leads on to the session flow. Equality covers both fields, hashCode combines them as 31
 * times the map hash plus the name hash, and toString places the map and the name between built
 * label text.
 */
package account;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

import java.util.Map;

public final class RequestParams {
    public final Map headers;
    public final String name;

    /**
     * Only name is checked for null; headers is stored as given, and a null map makes hashCode
     * throw NullPointerException.
     */
    public RequestParams(String name, Map headers) {
        int nextSeed = SeedSourceD.nextSeed();
        Objects2.requireNonNull(name, SignatureUtils.decodeWith("", (short) ((nextSeed | (-1104)) & ((~nextSeed) | (~(-1104)))), (short) (SeedSourceD.nextSeed() ^ 0xffff9091)));
        this.headers = headers;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestParams)) {
            return false;
        }
        RequestParams requestParams = (RequestParams) obj;
        // Both the map and the name must be equal for two instances to match; field order does not
        // matter.
        if (!Objects2.areEqual(this.headers, requestParams.headers) || !Objects2.areEqual(this.name, requestParams.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.headers.hashCode() * 31;
        int hashCode2 = this.name.hashCode();
        // The loop adds the two hashes bitwise: XOR gives the sum without carries and the shifted
        // AND gives the carries, until none remain. The result equals 31 times the map hash plus
        // the name hash, wrapping like int addition. For a map hash of 2 (62 after the multiply)
        // and a name hash of 5, the running value goes 59, 51, 35, 3 and ends at 67.
        while (hashCode != 0) {
            int i = hashCode2 ^ hashCode;
            hashCode = (hashCode2 & hashCode) << 1;
            hashCode2 = i;
        }
        return hashCode2;
    }

    @Override
    public final String toString() {
        short rnd = (short) (PcgRandom.getInt() ^ 0xffff9932);
        int rnd2 = PcgRandom.getInt();
        short s = (short) (~-11547 & rnd2 | ~rnd2 & ~0x2d1a);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            int i2 = i;
            int i3 = rnd;
            // Same carry loop, here adding rnd and the position i before s is subtracted.
            while (i2 != 0) {
                int i4 = i3 ^ i2;
                i2 = (i3 & i2) << 1;
                i3 = i4;
            }
            iArr[i] = forCode.transform((measure + i3) - s);
            // (i & 1) + (i | 1) steps i by exactly one.
            i = (i & 1) + (i | 1);
        }
        // The map is appended through its own toString, between the built prefix and the separator
        // placed before the name.
        StringBuilder append = new StringBuilder(new String(iArr, 0, i)).append(this.headers);
        short s2 = (short) (SlotStore.getIntHashSeed() ^ 0xffffbb1c);
        int intHashSeed2 = SlotStore.getIntHashSeed();
        StringBuilder append2 = append.append(ByteStreams.decodeStringWithKey("", s2, (short) ((intHashSeed2 | 0xffffc750) & (~intHashSeed2 | ~-14512)))).append(this.name);
        int intHashSeed3 = SlotStore.getIntHashSeed();
        return append2.append(AppBootstrap.decodeShiftedString("", (short) ((intHashSeed3 | 0xffffb1d8) & (~intHashSeed3 | ~-20008)))).toString();
    }
}
