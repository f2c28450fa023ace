/*
 * Holds a PinKind together with pin and token strings as a value object compared field by field.
 * The constructor checks the three arguments for null in the order type, pin, token, and only then
 * stores them. Each check gets a message that it builds from seed-derived keys just before that
 * check. toString joins run-time labels with the three fields in the same order.
 */
package app.pin;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import app.compose.screens.StringTables;
import store.PinKind;

public final class PinRequest extends Objects2 {
    public final String pin;
    public final String token;
    public final PinKind type;

    public PinRequest(PinKind type, String pin, String token) {
        int seed = SeedSourceF.seed();
        short s = (short) (~-31517 & seed | ~seed & ~0x7b1c);
        int seed2 = SeedSourceF.seed();
        short s2 = (short) (~-6704 & seed2 | ~seed2 & ~0x1a2f);
        // Decode the obfuscated parameter names used by the null checks.
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short mask = ShortTable.values[i % ShortTable.values.length];
            // The carry loop adds carry to sum, so starting both at s gives 2s; for s = 3 the
            // passes give (0, carry 6) and then (6, carry 0).
            int sum = s;
            int carry = s;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int step = i * s2;
            // + binds tighter than ^, so mix is mask ^ (2s + i * s2); the loop below then adds the
            // decoded code point to it.
            int mix = mask ^ (sum & step) + (sum | step);
            while (decoded != 0) {
                int next = mix ^ decoded;
                decoded = (mix & decoded) << 1;
                mix = next;
            }
            iArr[i] = codec.encode(mix);
            // Carry-propagating increment of i, the same as i + 1; i also ends as the length of
            // the message String.
            int one = 1;
            while (one != 0) {
                int next = i ^ one;
                one = (i & one) << 1;
                i = next;
            }
        }
        // The type check runs before the pin and token messages are even built, so a null type
        // fails first.
        Objects2.checkNotNull(type, new String(iArr, 0, i));
        int seed3 = SeedSourceF.seed();
        short s3 = (short) ((seed3 | 0xffffa31a) & (~seed3 | ~-23782));
        int[] iArr2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int sum = s3;
            int carry = i2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // sum is s3 + i2 from the carry loop, so each code point drops by s3 plus its index;
            // with s3 = 7 at index 2 it drops by 9.
            iArr2[i2] = codec.encode(decoded - sum);
            i2 = (i2 & 1) + (i2 | 1);
        }
        Objects2.checkNotNull(pin, new String(iArr2, 0, i2));
        int seed4 = SeedProvider.seed();
        short s4 = (short) (~27319 & seed4 | ~seed4 & 0x6ab7);
        int seed5 = SeedProvider.seed();
        short s5 = (short) ((seed5 | 0x6066) & (~seed5 | ~24678));
        int[] iArr3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each code point drops by s4 + i3 and then by s5.
            iArr3[i3] = codec.encode(codec.decode(codePoint) - (s4 + i3) - s5);
            int one = 1;
            while (one != 0) {
                int next = i3 ^ one;
                one = (i3 & one) << 1;
                i3 = next;
            }
        }
        Objects2.checkNotNull(token, new String(iArr3, 0, i3));
        this.type = type;
        this.pin = pin;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinRequest)) {
            return false;
        }
        PinRequest pinRequest = (PinRequest) obj;
        // type is compared by reference with !=, while pin and token go through Objects2.areEqual.
        if (this.type != pinRequest.type || !Objects2.areEqual(this.pin, pinRequest.pin) || !Objects2.areEqual(this.token, pinRequest.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // type's hash times 31 seeds the fold, StringTables.combine adds pin with multiplier 31,
        // and token's hash is added last.
        return this.token.hashCode() + StringTables.combine(this.pin, this.type.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder(CheckUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffa05d))).append(this.type)
                .append(ReflectiveUtils.decode("", (short) (SeedSourceD.getSeed() ^ 0xffff8d3e))).append(this.pin);
        int seed = SlotStore.getIntHashSeed();
        short s = (short) ((seed | 0xffffe8b2) & (~seed | ~-5966));
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // ~i & s | ~s & i is i ^ s, and the next line adds it to the code point; with s = 6
            // and i = 3, mix is 5.
            int mix = ~i & s | ~s & i;
            iArr[i] = codec.encode((mix & decoded) + (mix | decoded));
            i++;
        }
        StringBuilder append2 = append.append(new String(iArr, 0, i));
        String token = this.token;
        short s2 = (short) (SeedProvider.seed() ^ 0x733f);
        int[] iArr2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Two carry loops add i2 and then the decoded code point to s2, so each output is s2 +
            // i2 + input.
            int sum = s2;
            int carry = i2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            while (decoded != 0) {
                int next = sum ^ decoded;
                decoded = (sum & decoded) << 1;
                sum = next;
            }
            iArr2[i2] = codec.encode(sum);
            i2++;
        }
        // The builder, token and the last label go to androidx.activity.b_2.n to form the result.
        return androidx.activity.b_2.n(append2, token, new String(iArr2, 0, i2));
    }
}
