/*
 * Immutable key/value pair of two non-null strings with value equality, hashing and text. The
 * constructor builds each check message at runtime from keyed code points and checks key, then
 * value, before assigning either field. equals compares both fields through Objects2.areEqual.
 * hashCode is 31 × key hash + value hash. toString builds a prefix and separator the same way and
 * passes the builder, value and a decoded closing string to androidx.activity.b_2.n.
 */
package app.model20;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.CodePointCursor;
import app.reflect2.SeedProvider;
import app.reflect2.KeySource;
import app.reflect2.Flags;
import app.util3.Objects2;

/**
 * Value object for KeyValue.
 */
public final class KeyValue {
    public final String key;

    public final String value;

    public KeyValue(String key, String value) {
        // labels are decoded at runtime from keyed code points
        short keyShift = (short) (KeySource.nextInt() ^ 0xffffd4b9);
        short keyOffset = (short) (KeySource.nextInt() ^ 0xffffa800);
        // Key label: each unit is reduced by keyShift plus position and then by keyOffset, both
        // values derived from KeySource.nextInt.
        int[] keyChars = new int["".length()];
        CodePointCursor keyCursor = new CodePointCursor("");
        int keyLength = 0;
        while (keyCursor.hasNext()) {
            int codePoint = keyCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            keyChars[keyLength] = codec.fromValue(codec.toValue(codePoint) - (keyShift + keyLength) - keyOffset);
            keyLength++;
        }
        Objects2.checkNotNull(key, new String(keyChars, 0, keyLength));
        short valueKey = (short) (RandomSource.nextInt2() ^ 0xffff911e);
        // Value label: each unit is reduced by three times valueKey plus position, with the key
        // from RandomSource.nextInt2.
        int[] valueChars = new int["".length()];
        CodePointCursor valueCursor = new CodePointCursor("");
        int valueLength = 0;
        while (valueCursor.hasNext()) {
            int codePoint = valueCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int unit = codec.toValue(codePoint);
            valueChars[valueLength] = codec.fromValue(unit - (valueKey + valueKey + valueKey + valueLength));
            valueLength++;
        }
        Objects2.checkNotNull(value, new String(valueChars, 0, valueLength));
        // Assigned only after both checks have run.
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyValue)) {
            return false;
        }
        KeyValue other = (KeyValue) o;
        String key = other.key;
        if (!Objects2.areEqual(this.key, key)) {
            return false;
        }
        if (!Objects2.areEqual(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = key.hashCode() * 31;
        int hashCode = value.hashCode();
        // (a & b) + (a | b) equals a + b with int wraparound, so the result is 31 × key hash +
        // value hash; key "a" (hash 97) and value "b" (hash 98) give 3007 + 98 = 3105.
        return (hashCode & i) + (hashCode | i);
    }

    @Override
    public final String toString() {
        short prefixKey = (short) (Flags.value() ^ 0xffff8063);
        // Prefix units are reduced by position XOR prefixKey, with the key from Flags.value.
        int[] prefixChars = new int["".length()];
        CodePointCursor prefixCursor = new CodePointCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            prefixChars[prefixLength] = codec.fromValue(codec.toValue(codePoint) - (prefixLength ^ prefixKey));
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixChars, 0, prefixLength)).append(key);
        short separatorKey = (short) (SeedSourceF.nextSeed() ^ 0xfffff73c);
        // Separator units get (separatorKey XOR position) added, with the key from
        // SeedSourceF.nextSeed.
        int[] separatorChars = new int["".length()];
        CodePointCursor separatorCursor = new CodePointCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
            int codePoint = separatorCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            separatorChars[separatorLength] = codec.fromValue((separatorKey ^ separatorLength) + codec.toValue(codePoint));
            separatorLength++;
        }
        // The builder with key and separator, the value, and a closing string from
        // ByteStreams.decodeString go to n, whose return value is the result.
        return androidx.activity.b_2.n(builder.append(new String(separatorChars, 0, separatorLength)), value,
                ByteStreams.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x56b8)));
    }
}
