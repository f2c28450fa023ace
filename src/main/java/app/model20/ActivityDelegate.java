/*
 * Immutable pairing of a Payload status and a Boolean enabled flag, with value-style equality,
 * hashing and text. equals compares status by reference and enabled through Objects2.areEqual.
 * hashCode multiplies the status hash by 31 and adds the flag's hash, with null counting as 0 on
 * both sides. toString wraps the two values between a prefix and a suffix built at runtime from
 * keyed code points, with a separator from SignatureUtils between them.
 */
package app.model20;

import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.CodePointCursor;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

/**
 * Value object for ActivityDelegate.
 */
public final class ActivityDelegate {
    /**
     * May be null; hashCode maps a null status to 0, and toString prints it as "null".
     */
    public final Payload status;

    public final Boolean enabled;

    public ActivityDelegate(Payload status, Boolean enabled) {
        this.status = status;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActivityDelegate)) {
            return false;
        }
        ActivityDelegate other = (ActivityDelegate) o;
        Payload otherStatus = other.status;
        // Identity comparison: two delegates holding distinct Payload instances are unequal even
        // if those payloads would compare equal.
        if (status != otherStatus) {
            return false;
        }
        if (!Objects2.areEqual(enabled, other.enabled)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int enabledHash = 0;
        Payload payload = status;
        int statusHash = (payload == null ? 0 : payload.hashCode()) * 31;
        Boolean enabled = this.enabled;
        if (enabled != null) {
            enabledHash = enabled.hashCode();
        }
        // (a & b) + (a | b) equals a + b in two's-complement arithmetic, wrapping on overflow, so
        // this is statusHash + enabledHash; for example, statusHash 62 with enabled TRUE (Boolean
        // hash 1231) gives 1293.
        return (statusHash & enabledHash) + (statusHash | enabledHash);
    }

    @Override
    public final String toString() {
        // prefix is decoded at runtime from keyed code points
        short prefixKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffc353);
        // The array is sized by the source's char count, which is never less than its code-point
        // count, so prefixLength cannot run past it; each unit is reduced by (prefixKey +
        // position) XOR a ShortTable entry and mapped back through the same codec.
        int[] prefixChars = new int["".length()];
        CodePointCursor prefixCursor = new CodePointCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int unit = codec.toValue(codePoint);
            // Indexing wraps with the modulo, so a source longer than ShortTable.values reuses its
            // entries from the start.
            short tableKey = ShortTable.values[prefixLength % ShortTable.values.length];
            int shift = prefixKey + prefixLength;
            prefixChars[prefixLength] = codec.fromValue(unit - (shift ^ tableKey));
            prefixLength++;
        }
        // Append order fixes the output layout: prefix, status, separator, enabled.
        StringBuilder builder = new StringBuilder(new String(prefixChars, 0, prefixLength))
            .append(status)
            .append(SignatureUtils.decodeStringTable("", (short) (SlotStore.getIntHashSeed() ^ 0xffffcd4f), (short) (SlotStore.getIntHashSeed() ^ 0xffffd8e1)))
            .append(enabled);
        // Both values come from SeedProvider; each suffix unit becomes suffixKey + position + unit
        // − suffixOffset before conversion back to a code point.
        short suffixKey = (short) (SeedProvider.getSeedInt() ^ 0xfe9);
        short suffixOffset = (short) (SeedProvider.getSeedInt() ^ 0x519c);
        int[] suffixChars = new int["".length()];
        CodePointCursor suffixCursor = new CodePointCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int unit = codec.toValue(codePoint);
            suffixChars[suffixLength] = codec.fromValue(suffixKey + suffixLength + unit - suffixOffset);
            suffixLength++;
        }
        // Only the first suffixLength code points are used, matching the number the loop filled.
        return builder.append(new String(suffixChars, 0, suffixLength)).toString();
    }
}
