/*
 * Detail pairing a BalanceHeader tag with a suffix string that the constructor decodes once from
 * seeded keys. Equality and hashing depend on both the tag and that stored suffix. toString frames
 * the tag and the suffix with three more decoded texts. tag must be non-null for hashCode.
 */
package app.cards.preferences;

import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class NamedValue extends Detail {
    /**
     * Assigned from a LabeledConfig, so that type is a BalanceHeader.
     */
    public final BalanceHeader tag;
    /**
     * Set only at construction; its value depends on the two SeedSourceF.nextSeed() results read
     * at that time.
     */
    public final String suffix;

    public NamedValue(LabeledConfig labeledConfig) {
        this.tag = labeledConfig;
        int iHM = SeedSourceF.nextSeed();
        // Each code becomes (s + i) + code - s2, with the code added through bitwise addition.
        short s = (short) (~-7566 & iHM | ~iHM & ~0x1d8d);
        int iHM2 = SeedSourceF.nextSeed();
        short s2 = (short) (~-31328 & iHM2 | ~iHM2 & ~0x7a5f);
        // decode the obfuscated text character by character
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(next);
            int value = charCodecForCode.codeOf(next);
            int i2 = s + i;
            while (value != 0) {
                int i3 = i2 ^ value;
                value = (i2 & value) << 1;
                i2 = i3;
            }
            iArr[i] = charCodecForCode.transform(i2 - s2);
            int step = 1;
            while (step != 0) {
                int bits = i ^ step;
                step = (i & step) << 1;
                i = bits;
            }
        }
        this.suffix = new String(iArr, 0, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedValue)) {
            return false;
        }
        NamedValue namedValue = (NamedValue) obj;
        // Tags are compared first, and suffixes only when the tags match.
        if (Objects2.equal(this.tag, namedValue.tag)) {
            return Objects2.equal(this.suffix, namedValue.suffix);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Tag hash times 31, plus the suffix hash through bitwise addition; a tag hash of 2 and a
        // suffix hash of 5 give 62 + 5 = 67. A null tag throws here.
        int size = this.tag.hashCode() * 31;
        int hash = this.suffix.hashCode();
        while (size != 0) {
            int i = hash ^ size;
            size = (hash & size) << 1;
            hash = i;
        }
        return hash;
    }

    @Override
    public final String toString() {
        int hashSeed;
        // Opening text, followed directly by the tag.
        StringBuilder sbO = new StringBuilder(ByteStreams.decodeStringWithKey("",
                (short) (SlotStore.getIntHashSeed() ^ 0xffffc7db),
                (short) (~-28698 & (hashSeed = SlotStore.getIntHashSeed()) | ~hashSeed & ~0x7019))).append(this.tag);
        int hashSeed2 = SlotStore.getIntHashSeed();
        short intHashSeed = (short) ((hashSeed2 | 0xffff8eba) & (~hashSeed2 | ~-28998));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int next = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(next);
            // Second text: each code minus (intHashSeed + i).
            iArr[i] = charCodecForCode.transform(charCodecForCode.codeOf(next) - (intHashSeed + i));
            i++;
        }
        String str = new String(iArr, 0, i);
        sbO.append(str);
        sbO.append(this.suffix);
        int seedInt = SeedProvider.getSeedInt();
        short s = (short) ((seedInt | 0x7b9d) & (~seedInt | ~31645));
        int seedInt2 = SeedProvider.getSeedInt();
        short s2 = (short) (~393 & seedInt2 | ~seedInt2 & 0x189);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int next2 = charCursor2.nextChar();
            CharCodec charCodecForCode2 = CharCodec.forCode(next2);
            int value = charCodecForCode2.codeOf(next2);
            int sum = s;
            int carry = i2;
            while (carry != 0) {
                int bits = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = bits;
            }
            // Closing text: each code minus (s + i2), then minus s2.
            iArr2[i2] = charCodecForCode2.transform(value - sum - s2);
            int step = 1;
            while (step != 0) {
                int bits = i2 ^ step;
                step = (i2 & step) << 1;
                i2 = bits;
            }
        }
        return sbO.append(new String(iArr2, 0, i2)).toString();
    }
}
