/*
 * An immutable record of two flags, a name, a boxed timestamp, a label and a tag; hashCode allows
 * any of the four non-flag fields to be null. equals compares every field in declaration order.
 * hashCode folds them in that order with multiplier 31, counting null as 0. toString appends each
 * field after a run-time-built string and passes the tag and a last such string to
 * androidx.activity.b_2.n.
 */
package app.state7;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.HashSeed;
import app.reflect2.IntSource;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.StringCipher;
import app.reflect2.StringDecoder;
import app.reflect2.TextDecoder;
import app.reflect2.ValueSource;

import app.util3.Checks;

public final class StatusRecord {
    public final boolean enabled;
    public final boolean locked;
    public final String name;
    public final Long timestamp;
    public final String label;
    public final String tag;

    /**
     * Nothing here checks for null, so name, timestamp, label and tag can each be null.
     */
    public StatusRecord(boolean enabled, boolean locked, String name, Long timestamp, String label, String tag) {
        this.enabled = enabled;
        this.locked = locked;
        this.name = name;
        this.timestamp = timestamp;
        this.label = label;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatusRecord)) {
            return false;
        }
        StatusRecord other = (StatusRecord) o;

        // The two boolean flags are compared first, before the Checks.areEqual calls on the
        // reference fields.
        boolean enabledOther = other.enabled;
        if (this.enabled != enabledOther) {
            return false;
        }
        if (this.locked != other.locked) {
            return false;
        }
        if (!Checks.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Checks.areEqual(this.timestamp, other.timestamp)) {
            return false;
        }
        if (!Checks.areEqual(this.label, other.label)) {
            return false;
        }
        if (!Checks.areEqual(this.tag, other.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int carry = 1;
        int enabledBit = this.enabled ? 1 : 0;
        // h starts at 31 when enabled and at 0 otherwise; the ternary just yields enabledBit.
        int h = (enabledBit != 0 ? 1 : enabledBit) * 31;
        int lockedBit = this.locked ? 1 : 0;
        // carry becomes the locked bit and the loop adds it to h, giving enabledBit*31 +
        // lockedBit; for example, enabled and locked gives 32.
        if (lockedBit == 0) {
            carry = lockedBit;
        }
        while (carry != 0) {
            int x = h ^ carry;
            carry = (h & carry) << 1;
            h = x;
        }
        int h2 = h * 31;
        int zero = 0;
        String nameValue = this.name;
        int nameHash;
        if (nameValue == null) {
            nameHash = 0;
        } else {
            nameHash = nameValue.hashCode();
        }
        // (h2 & nameHash) + (h2 | nameHash) equals h2 + nameHash, so this is the usual (h*31 +
        // hash)*31 step, with a null name contributing 0.
        int h3 = ((h2 & nameHash) + (h2 | nameHash)) * 31;
        Long timestampValue = this.timestamp;
        int timestampHash;
        if (timestampValue == null) {
            timestampHash = 0;
        } else {
            timestampHash = timestampValue.hashCode();
        }
        int h4 = ((h3 & timestampHash) + (h3 | timestampHash)) * 31;
        String labelValue = this.label;
        // The same step written with a plain +, where a null label adds 0.
        int h5 = (h4 + (labelValue == null ? 0 : labelValue.hashCode())) * 31;
        String tagValue = this.tag;
        // The tag hash is added without a final multiply, and int overflow simply wraps.
        return h5 + (tagValue != null ? tagValue.hashCode() : zero);
    }

    @Override
    public final String toString() {
        // decode an obfuscated string constant
        int v = HashSeed.getIntHashSeed();
        // s1 is the complement of seed XOR 0x4951, and s2 is the seed XOR a constant.
        short s1 = (short) (~-18770 & v | ~v & ~0x4951);
        short s2 = (short) (HashSeed.getIntHashSeed() ^ 0xffff96f0);
        int[] buf = new int[""
                .length()];
        int i = 0;
        CharCursor out = new CharCursor("");
        while (out.hasNext()) {
            int c = out.nextChar();
            CharCodec enc = CharCodec.forCode(c);
            int m = enc.measure(c);
            int d1 = s1;
            int d2 = i;
            // Adds position i to s1 by XOR and carry, so each code point becomes m - (s1 + i) -
            // s2.
            while (d2 != 0) {
                int carry = d1 & d2;
                int x = d1 ^ d2;
                d2 = carry << 1;
                d1 = x;
            }
            int pos = d1;
            int code = m - pos;
            int dec = code - s2;
            buf[i] = enc.transform(dec);
            int m2 = i;
            int d3 = 1;
            // Adds 1 to i through the carry loop; for example, 3 becomes 4 after three rounds.
            while (d3 != 0) {
                int carry2 = m2 & d3;
                int x2 = m2 ^ d3;
                d3 = carry2 << 1;
                m2 = x2;
            }
            i = m2;
        }
        String h1 = new String(buf, 0, i);
        // Fields follow in declaration order, each after its own string: enabled here, then locked
        // after the StringDecoder text.
        StringBuilder builder = new StringBuilder(h1).append(enabled);
        int v1 = HashSeed.getIntHashSeed();
        builder.append(
                StringDecoder.decodeString("", (short) (~-15901 & v1 | ~v1 & ~0x3e1c))
        ).append(locked);

        int v2 = SeedSourceD.getValue();
        short s3 = (short) (~-13435 & v2 | ~v2 & ~0x347a);
        int[] buf2 = new int[""
                .length()];
        int i2 = 0;
        CharCursor out2 = new CharCursor("");
        while (out2.hasNext()) {
            int c = out2.nextChar();
            CharCodec enc = CharCodec.forCode(c);
            int m = enc.measure(c);
            // (~i2 & s3) | (~s3 & i2) is i2 XOR s3, and that key is subtracted from m.
            int pos = ~i2 & s3 | ~s3 & i2;
            int code = m - pos;
            int dec = enc.transform(code);
            buf2[i2] = dec;
            i2++;
        }
        builder.append(new String(buf2, 0, i2)).append(name);

        short s4 = (short) (ValueSource.getValue() ^ 0xffffc72c);
        int[] buf3 = new int[""
                .length()];
        int i3 = 0;
        CharCursor out3 = new CharCursor("");
        while (out3.hasNext()) {
            int c = out3.nextChar();
            CharCodec enc = CharCodec.forCode(c);
            int m = enc.measure(c);
            // Position XOR s4 is added to m through (k & m) + (k | m).
            int k = s4 ^ i3;
            int d = (k & m) + (k | m);
            int dec = enc.transform(d);
            buf3[i3] = dec;
            i3++;
        }
        builder.append(new String(buf3, 0, i3)).append(timestamp);

        int v3 = MersenneRandom.nextInt();
        // The label is appended after text from TextDecoder, and the StringCipher text that
        // follows precedes the tag.
        builder.append(
                TextDecoder.decodeString("", (short) (~-17573 & v3 | ~v3 & ~0x44a4))
        ).append(label);
        int v4 = IntSource.getInt();
        builder.append(StringCipher.decryptString("", (short) ((v4 | 0xffffc8a1) & (~v4 | ~-14175))));

        String tagValue = this.tag;
        int k1 = IntSource.getInt();
        short q = (short) (k1 ^ 0xffffac15);

        int k2 = IntSource.getInt();
        // (k2 | A) & (~k2 | ~A) is k2 XOR A, because ~-23036 is the complement of 0xffffa604.
        short quad = (short) ((k2 | 0xffffa604) & (~k2 | ~-23036));

        int[] buf4 = new int[""
                .length()];
        int i4 = 0;
        CharCursor out4 = new CharCursor("");

        while (out4.hasNext()) {
            int c = out4.nextChar();

            CharCodec enc = CharCodec.forCode(c);
            int m = enc.measure(c);
            // The key is position*quad XOR q, written as (mod | q) & (~mod | ~q), and it is
            // subtracted from m.
            int mod = i4 * quad;

            int two = (mod | q) & (~mod | ~q);
            int dec = enc.transform(m - two);

            buf4[i4] = dec;
            // Increments i4 by one, so it ends as the number of entries filled in buf4.
            i4 = (i4 & 1) + (i4 | 1);
        }
        // The tag value and the final built string go to b_2.n along with the builder, whose
        // result is returned.
        return androidx.activity.b_2.n(builder, tagValue, new String(buf4, 0, i4));
    }
}
