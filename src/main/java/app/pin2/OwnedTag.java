/*
 * Records an owner PinKind with prefix and suffix strings, compared field by field and hashed from
 * all three. The constructor decodes a label for prefix in place and takes one for suffix from
 * ReflectiveUtils. It passes each label with its string to Objects2.checkParameterNotNull, then
 * assigns the fields; owner is not checked. toString places decoded separators between owner,
 * prefix and suffix, and decodes the last piece with a keyed XOR loop.
 */
package app.pin2;

import app.core3.AbstractRecord;
import app.compose.screens.StringTables;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import store.PinKind;

public final class OwnedTag extends AbstractRecord {
    public final PinKind owner;
    public final String prefix;
    public final String suffix;

    public OwnedTag(PinKind owner, String prefix, String suffix) {
        super();
        int hM = RandomSource2.seed();
        // key is hM XOR 0xffffbe80, since ~-16768 is that constant's complement.
        short key = (short) ((hM | 0xffffbe80) & (~hM | ~-16768));
        // Decode the obfuscated parameter name one code point at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key;
            int carry = key;
            // Adds key to itself, leaving sum at 2 * key.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // shift becomes 3 * key, and the next loop adds index; with key 4 and index 1 the
            // amount subtracted is 13.
            int shift = (sum & key) + (sum | key);
            int step = index;
            while (step != 0) {
                int partial = shift ^ step;
                step = (shift & step) << 1;
                shift = partial;
            }
            codes[index] = codec.fromValue(value - shift);
            index = (index & 1) + (index | 1);
        }
        // Both checks run before any assignment, so the fields are written only after both return.
        Objects2.checkParameterNotNull(prefix, new String(codes, 0, index));
        int hM2 = SeedSourceF.seed();
        Objects2.checkParameterNotNull(suffix, ReflectiveUtils.decodeString("", (short) (~-23466 & hM2 | ~hM2 & ~0x5ba9)));
        this.owner = owner;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OwnedTag)) return false;
        OwnedTag tag = (OwnedTag) other;
        // Owners are compared by reference with !=, while prefix and suffix go through
        // Objects2.areEqual.
        if (this.owner != tag.owner) return false;
        if (!Objects2.areEqual(this.prefix, tag.prefix)) return false;
        return Objects2.areEqual(this.suffix, tag.suffix);
    }

    @Override
    public final int hashCode() {
        // Calls owner.hashCode() directly, so hashing needs a non-null owner.
        int hashCode = this.owner.hashCode();
        // Seeds the prefix mix with the owner hash times 31 and passes 31 as the third argument.
        int hashMixString = StringTables.hashMixString(this.prefix, hashCode * 31, 31);
        // Adds the suffix hash, since (a & b) + (a | b) equals a + b; a mix of 10 and a suffix
        // hash of 6 give 2 + 14 = 16.
        return ((hashMixString & this.suffix.hashCode()) + (hashMixString | this.suffix.hashCode()));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(NetProbe.decodeText("", (short) (PcgRandom.getInt() ^ 0xffffc0e4))).append(this.owner);
        int seedInt = SeedProvider.getSeedInt();
        StringBuilder sb2 = sb.append(ByteStreams.decodeText("", (short) ((seedInt | 0x7651) & (~seedInt | ~30289)))).append(this.prefix);
        int intHashSeed = SlotStore.getIntHashSeed();
        StringBuilder sb3 = sb2.append(LibraryLocator.decodeString("", (short) (~-29626 & intHashSeed | ~intHashSeed & ~0x73b9)));
        String suffix = this.suffix;
        int iNextInt2 = RandomSource.nextInt2();
        short key = (short) ((iNextInt2 | 0xffff80eb) & (~iNextInt2 | ~-32533));
        short step = (short) (RandomSource.nextInt2() ^ 0xffffab6b);
        // Decode the obfuscated closing text one code point at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = index * step;
            // Subtracts key XOR (index * step), written in the ~ and & form of XOR; with key 5,
            // step 2 and index 1 it subtracts 5 ^ 2 = 7.
            codes[index] = codec.fromValue(value - (~key & offset | ~offset & key));
            index = (index & 1) + (index | 1);
        }
        return androidx.activity.b_2.n(sb3, suffix, new String(codes, 0, index));
    }
}
