/*
 * Immutable value that pairs an ItemGroup with a PaymentSession. equals compares both fields
 * through t70.k_2.m0, hashCode combines their hashes, and toString surrounds the two values with
 * generated prefix, separator and suffix text.
 */
package app.state8;

import app.coroutine.Lists;
import app.model12.ItemGroup;
import app.model12.PaymentSession;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;

public final class AddressPair extends Lists {

    public final ItemGroup address;
    public final PaymentSession contact;

    public AddressPair(ItemGroup address, PaymentSession contact) {
        this.address = address;
        this.contact = contact;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressPair)) {
            return false;
        }
        AddressPair addressPair = (AddressPair) other;
        if (!t70.k_2.m0(this.address, addressPair.address)) {
            return false;
        }
        return t70.k_2.m0(this.contact, addressPair.contact);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * address hash + contact hash; for example, hashes 2 and 5 give 67. Both
        // fields are dereferenced directly, so a null field makes this throw NullPointerException.
        return this.contact.hashCode() + (this.address.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Decode the obfuscated prefix text.
        short prefixKey = (short) (RandomSource.nextInt2() ^ 0xffffc6f1);
        // Both the key and the offset come from RandomSource.nextInt2, XORed with a constant and
        // cut to 16 bits. Each code point is shifted by key + index - offset.
        short prefixOffset = (short) (RandomSource.nextInt2() ^ 0xffff9117);
        // The array is sized by char count, which is never below the code point count, so one
        // entry per code point always fits. Only the first prefixLength entries go into the
        // String.
        int[] prefixCodes = new int["".length()];
        CodePointCursor prefixCursor = new CodePointCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            prefixCodes[prefixLength] = codec.fromCode(prefixKey + prefixLength + codec.toCode(codePoint) - prefixOffset);
            prefixLength++;
        }
        StringBuilder sb = new StringBuilder(new String(prefixCodes, 0, prefixLength));
        sb.append(this.address);
        // The separator between the two fields comes from ByteStreams.decodeWithKeys, using two
        // 16-bit keys drawn from SeedSourceF.
        sb.append(ByteStreams.decodeWithKeys("",
                (short) (SeedSourceF.nextSeed() ^ 0xfffffa63), (short) (SeedSourceF.nextSeed() ^ 0xffffa730)));
        sb.append(this.contact);
        // Decode the obfuscated suffix text.
        short suffixKey = (short) (PcgRandom.getInt() ^ 0xffffd38f);
        int[] suffixCodes = new int["".length()];
        CodePointCursor suffixCursor = new CodePointCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The shift runs the other way here: key + index is subtracted from each code.
            suffixCodes[suffixLength] = codec.fromCode(codec.toCode(codePoint) - (suffixKey + suffixLength));
            suffixLength++;
        }
        sb.append(new String(suffixCodes, 0, suffixLength));
        return sb.toString();
    }
}
