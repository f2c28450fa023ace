/*
 * Holds an immutable key, value and enabled flag, with equality and hashing over all three. The
 * constructor checks key and then value through Objects2.checkNotNullParam, each with a label
 * built from seed draws, before any field is assigned. toString interleaves generated text with
 * key, value and the flag, and hands the last step to j_2.o.
 */
package app.ledger;

import com.launchdarkly.sdk.android.j_2;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.TextDecoder;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class TaggedName {
    public final String key;
    public final boolean enabled;
    public final String value;

    public TaggedName(String key, String value, boolean enabled) {
        int seed = SeedSourceD.nextSeed();
        int seed2 = SeedSourceD.nextSeed();
        // The key's label uses two seeds, each combined with a constant through OR/AND and mask
        // forms.
        Objects2.checkNotNullParam(key, ByteCodec.decodeString("", (short) ((seed | 0xffffbfa5) & (~seed | ~-16475)), (short) (~-1468 & seed2 | ~seed2 & ~0x5bb)));
        int seed3 = MersenneRandom.nextInt();
        short nextInt = (short) (~-18030 & seed3 | ~seed3 & ~0x466d);
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec codecFor = CharCodec.forCode(code);
            int measure = codecFor.measure(code);
            // doubled + nextInt, written as (a & b) + (a | b), gives offset = 3 * nextInt. The
            // loop then adds the index, so each character is shifted down by 3 * nextInt + i: for
            // nextInt = 4 and i = 2 the shift is 14.
            int doubled = nextInt + nextInt;
            int offset = (doubled & nextInt) + (doubled | nextInt);
            int index = i;
            while (index != 0) {
                int carryless = offset ^ index;
                index = (offset & index) << 1;
                offset = carryless;
            }
            chars[i] = codecFor.transform(measure - offset);
            i++;
        }
        // If either check throws, construction stops before any field is set.
        Objects2.checkNotNullParam(value, new String(chars, 0, i));
        this.key = key;
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaggedName)) {
            return false;
        }
        TaggedName taggedName = (TaggedName) obj;
        // All three fields must match. Strings go through Objects2.areEqual, and the flag is
        // compared with ==.
        return Objects2.areEqual(this.key, taggedName.key) && Objects2.areEqual(value, taggedName.value) && this.enabled == taggedName.enabled;
    }

    @Override
    public final int hashCode() {
        // value is mixed by StringTables.hashMixString, starting from key.hashCode() * 31.
        int hashMixString = StringTables.hashMixString(value, this.key.hashCode() * 31, 31);
        int i = this.enabled ? 1 : 0;
        // (h & i) + (h | i) is h + i, so an enabled entry hashes one higher: 100 becomes 101.
        return (hashMixString & i) + (hashMixString | i);
    }

    @Override
    public final String toString() {
        short key = (short) (SeedSourceF.nextSeed() ^ 0xffffb9b2);
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec codecFor = CharCodec.forCode(code);
            // (key | i) & (~key | ~i) is key XOR i, so each character is shifted down by the key
            // XORed with its position.
            chars[i] = codecFor.transform(codecFor.measure(code) - ((key | i) & (~key | ~i)));
            // The carry loop adds 1 to i.
            int carry = 1;
            int next = i;
            while (carry != 0) {
                int carryless = next ^ carry;
                carry = (next & carry) << 1;
                next = carryless;
            }
            i = next;
        }
        String str = new String(chars, 0, i);
        StringBuilder append = new StringBuilder(str).append(this.key);
        int seedInt = SeedProvider.getSeedInt();
        // Output order is generated prefix, key, generated separator, value, a second generated
        // piece, then the flag.
        StringBuilder append2 = append.append(TextDecoder.decode("", (short) ((seedInt | 0x44ea) & (~seedInt | ~17642)))).append(this.value);
        int seed2 = SeedSourceF.nextSeed();
        short s2 = (short) (~-22267 & seed2 | ~seed2 & ~0x56fa);
        int[] chars3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int i10 = 0;
        while (charCursor3.hasNext()) {
            int code = charCursor3.nextChar();
            CharCodec codecFor3 = CharCodec.forCode(code);
            int measure = codecFor3.measure(code);
            // offset is s2 + i10, and the codec value is added to it, so this piece shifts up
            // where the prefix shifts down.
            int offset = (s2 & i10) + (s2 | i10);
            chars3[i10] = codecFor3.transform((offset & measure) + (offset | measure));
            int carry = 1;
            int next = i10;
            while (carry != 0) {
                int carryless = next ^ carry;
                carry = (next & carry) << 1;
                next = carryless;
            }
            i10 = next;
        }
        StringBuilder append3 = append2.append(new String(chars3, 0, i10));
        boolean enabled = this.enabled;
        int seed3 = SeedSourceD.nextSeed();
        // j_2.o receives the builder, the flag and a generated string, and its result is returned.
        return j_2.o(append3, enabled, LibraryLocator.decryptString("", (short) ((seed3 | 0xffffe646) & (~seed3 | ~-6586))));
    }
}
