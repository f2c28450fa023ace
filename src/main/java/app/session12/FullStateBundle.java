/*
 * An immutable value of two PendingRequests, a Mode, a ListingFilter and an extra ComposeUtils,
 * plus a SearchResult slot that the constructor always leaves null. toString builds a labelled
 * dump: each label is decoded at runtime from a literal and a seed-derived short key, and the
 * fields are appended in order. hashCode and equals use all six fields, treating second,
 * filterResultKey and fifth as nullable.
 */
package app.session12;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.KeySeed;
import codec.MaskSeed;
import codec.SaltSource;
import app.reflect2.SeedProvider;
import codec.SeedSource;
import codec.ShiftSource;
import codec.StringUnmasker;
import codec.TextCipher;

import app.account3.ComposeUtils;

import modes.Mode;

import app.key.PendingRequest;

import app.util3.k_2;

public final class FullStateBundle extends ComposeUtils {
    public final ComposeUtils fifth;
    public final PendingRequest first;
    public final PendingRequest second;
    public final Mode third;
    public final ListingFilter fourth;
    public final SearchResult filterResultKey;

    /**
     * secondRequest and extra may be null. request, mode and filterArgs must not be, because
     * hashCode calls their hashCode directly.
     */
    public FullStateBundle(PendingRequest request, PendingRequest secondRequest, Mode mode, ListingFilter filterArgs, ComposeUtils extra) {
        this.first = request;
        this.second = secondRequest;
        this.third = mode;
        this.fourth = filterArgs;
        // Never set to anything but null, so it always hashes as 0 and prints as null.
        this.filterResultKey = null;
        this.fifth = extra;
    }

    @Override
    public final String toString() {
        // Each decoder call pairs a literal with a key made by XORing a seed value with a
        // constant, truncated to a short.
        StringBuilder builder = new StringBuilder(StringUnmasker.decode("",
                (short) (MaskSeed.value() ^ 0xffffb75a))).append(this.first);
        // text decoded at runtime
        short secondKey = (short) (SaltSource.value() ^ 0xffffcc07);
        // Each code drops by key plus position plus offset, so position 1 subtracts secondKey + 1
        // + secondOffset.
        short secondOffset = (short) (SaltSource.value() ^ 0xffffa0e1);
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            secondCodes[secondLength] = codec.fromCode(code - (secondKey + secondLength) - secondOffset);
            secondLength++;
        }
        builder.append(new String(secondCodes, 0, secondLength)).append(this.second);
        // The shift is three times the key plus the position, computed as an int. With key k,
        // position 0 subtracts 3k and position 1 subtracts 3k + 1.
        short thirdKey = (short) (ShiftSource.value() ^ 0xfffff414);
        int[] thirdCodes = new int["".length()];
        CharCursor thirdCursor = new CharCursor("");
        int thirdLength = 0;
        while (thirdCursor.hasNext()) {
            int ch = thirdCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            thirdCodes[thirdLength] = codec.fromCode(code - (thirdKey + thirdKey + thirdKey + thirdLength));
            thirdLength++;
        }
        builder.append(new String(thirdCodes, 0, thirdLength)).append(this.third);
        // This shift is position XOR key, so it changes bitwise rather than by steps: position 0
        // subtracts fourthKey, and position 1 subtracts fourthKey ^ 1.
        short fourthKey = (short) (SeedProvider.value() ^ 0xffffae1b);
        int[] fourthCodes = new int["".length()];
        CharCursor fourthCursor = new CharCursor("");
        int fourthLength = 0;
        while (fourthCursor.hasNext()) {
            int ch = fourthCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            fourthCodes[fourthLength] = codec.fromCode(code - (fourthLength ^ fourthKey));
            fourthLength++;
        }
        builder.append(new String(fourthCodes, 0, fourthLength)).append(this.fourth);
        // The same XOR shift as the label above, but added instead of subtracted.
        short resultKeyMask = (short) (SeedSource.value() ^ 0xffff9243);
        int[] resultKeyCodes = new int["".length()];
        CharCursor resultKeyCursor = new CharCursor("");
        int resultKeyLength = 0;
        while (resultKeyCursor.hasNext()) {
            int ch = resultKeyCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            resultKeyCodes[resultKeyLength] = codec.fromCode((resultKeyLength ^ resultKeyMask) + code);
            resultKeyLength++;
        }
        builder.append(new String(resultKeyCodes, 0, resultKeyLength)).append(this.filterResultKey);
        // Key plus position is added, so the shift grows by one per character.
        short fifthKey = (short) (SeedProvider.value() ^ 0xffff8421);
        int[] fifthCodes = new int["".length()];
        CharCursor fifthCursor = new CharCursor("");
        int fifthLength = 0;
        while (fifthCursor.hasNext()) {
            int ch = fifthCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            fifthCodes[fifthLength] = codec.fromCode(fifthKey + fifthLength + code);
            fifthLength++;
        }
        builder.append(new String(fifthCodes, 0, fifthLength)).append(this.fifth);
        return builder.append(TextCipher.decode("", (short) (KeySeed.value() ^ 0xffffa934))).toString();
    }

    @Override
    public final int hashCode() {
        PendingRequest request = this.second;
        // The hash starts from first * 31 plus second's hash, with 0 when second is null. Each
        // later field folds in as h = (h + field) * 31, except fifth, which is added without a
        // final multiply. With every nullable slot null, the result is ((((f1 * 31) * 31 + f3) *
        // 31 + f4) * 31) * 31.
        int hashCode = (this.first.hashCode() * 31 + (request == null ? 0 : request.hashCode())) * 31;
        hashCode = (hashCode + this.third.hashCode()) * 31;
        hashCode = (hashCode + this.fourth.hashCode()) * 31;
        SearchResult resultKey = this.filterResultKey;
        hashCode = (hashCode + (resultKey == null ? 0 : resultKey.hashCode())) * 31;
        ComposeUtils extra = this.fifth;
        return hashCode + (extra == null ? 0 : extra.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullStateBundle)) {
            return false;
        }
        FullStateBundle other = (FullStateBundle) obj;
        // Comparison stops at the first differing field; filterResultKey and fifth are checked
        // only after the first four match.
        if (!k_2.m0(this.first, other.first) || !k_2.m0(this.second, other.second) || !k_2.m0(this.third, other.third) || !k_2.m0(this.fourth, other.fourth)) {
            return false;
        }
        return k_2.m0(this.filterResultKey, other.filterResultKey) && k_2.m0(this.fifth, other.fifth);
    }
}
