/*
 * Immutable state holding a balance header, an optional text and an optional account reference.
 * The static block builds INITIAL once from a LabeledConfig returned by
 * com.launchdarkly.sdk.m_2.a(), with null account and text. copy derives a new state by taking
 * each value either from the old state or from its argument, as a bit mask decides. equals
 * compares all three fields, and hashCode combines them in the order header, text, account.
 */
package app.disclosures;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import app.io2.LabeledConfig;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldDecoder;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;
import strings.StringOutlines;

public final class DisclosureState {

    public static final DisclosureState INITIAL;

    /**
     * Dereferenced without a null check in hashCode, so a null header makes hashCode throw.
     */
    public final BalanceHeader header;
    /**
     * May be null; a null text contributes 0 to the hash.
     */
    public final String text;
    /**
     * May be null; a null account contributes 0 to the hash.
     */
    public final AccountRef account;

    static {
        LabeledConfig config = com.launchdarkly.sdk.m_2.a();
        INITIAL = new DisclosureState(null, config, null);
    }

    /**
     * Parameter order differs from the field order and from copy: account first, then header, then
     * text.
     */
    public DisclosureState(AccountRef account, BalanceHeader header, String text) {
        this.header = header;
        this.text = text;
        this.account = account;
    }

    // bits of mask pick which values are taken from the given state
    public static DisclosureState copy(DisclosureState disclosureState, BalanceHeader header, String text, AccountRef account, int mask) {
        // For example, mask 5 keeps the old header and old account and takes text from the
        // argument, while mask 0 takes all three from the arguments.
        if ((mask & 1) != 0) {
            header = disclosureState.header;
        }
        String text2 = (mask & 2) != 0 ? disclosureState.text : text;
        AccountRef account2 = (mask & 4) != 0 ? disclosureState.account : account;
        // Throws NullPointerException for a null disclosureState even when mask is 0 and no field
        // is read.
        disclosureState.getClass();
        int seed = SlotStore.getIntHashSeed();
        // The header is passed to t70.k_2.v0 only after the mask has been applied, so the old
        // header is used when bit 1 is set.
        t70.k_2.v0(header,
                FieldDecoder.decode("",
                (short) (~-2603 & seed | ~seed & ~0xa2a)));
        return new DisclosureState(account2, header, text2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisclosureState)) {
            return false;
        }
        DisclosureState disclosureState = (DisclosureState) obj;
        if (!t70.k_2.m0(this.header, disclosureState.header)) {
            return false;
        }
        if (!t70.k_2.m0(this.text, disclosureState.text)) {
            return false;
        }
        if (!t70.k_2.m0(this.account, disclosureState.account)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (header*31 + text)*31 + account, where the additions run through the carry loop
        // and (a&b)+(a|b). For hashes 1, 2 and 3 this gives (31+2)*31+3 = 1026.
        int hash = this.header.hashCode() * 31;
        int accountHash = 0;
        String text = this.text;
        int textHash;
        if (text == null) {
            textHash = 0;
        } else {
            textHash = text.hashCode();
        }
        // Adds textHash into hash, and the loop ends when no carry is left; overflow wraps the
        // same way as ordinary int addition.
        while (textHash != 0) {
            int sum = hash ^ textHash;
            textHash = (hash & textHash) << 1;
            hash = sum;
        }
        int hash2 = hash * 31;
        AccountRef accountRef = this.account;
        if (accountRef != null) {
            accountHash = accountRef.hashCode();
        }
        return (hash2 & accountHash) + (hash2 | accountHash);
    }

    @Override
    public final String toString() {
        // Builds a decoded prefix, the header, a decoded piece, the text and another decoded
        // piece, then passes the builder and account to StringOutlines.finish.
        StringBuilder sb = new StringBuilder(ProbeUtil.decodeString("",
                (short) (RandomSource.nextInt2() ^ 0xffff9167))).append(this.header);
        int seed = SeedSourceD.getSeed();
        short key = (short) ((seed | 0xffffdc30) & (~seed | ~-9168));
        short offset = (short) (SeedSourceD.getSeed() ^ 0xffffb4e5);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // The carry loop makes shift equal to key + index, and offset is then added the same
            // way, so each code is transform(measured - (key + index) + offset); for key 10, index
            // 2, offset 5 and measured 100 this gives 93.
            int shift = key;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int shifted = measured - shift;
            int addend = offset;
            while (addend != 0) {
                int sum = shifted ^ addend;
                addend = (shifted & addend) << 1;
                shifted = sum;
            }
            codes[index] = codec.transform(shifted);
            // Increments index by one through the same carry loop.
            int step = 1;
            while (step != 0) {
                int sum = index ^ step;
                step = (index & step) << 1;
                index = sum;
            }
        }
        StringBuilder sb2 = sb.append(new String(codes, 0, index)).append(this.text);
        int seed2 = SeedSourceF.getSeed();
        short key2 = (short) (~-31349 & seed2 | ~seed2 & ~0x7a74);
        int seed3 = SeedSourceF.getSeed();
        short offset2 = (short) (~-20956 & seed3 | ~seed3 & ~0x51db);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int shift = key2 + index2;
            // Each code is transform(measured + key2 + index2 - offset2), since (a&b)+(a|b) equals
            // a+b.
            codes2[index2] = codec.transform((shift & measured) + (shift | measured) - offset2);
            // (i & 1) + (i | 1) equals i + 1.
            index2 = (index2 & 1) + (index2 | 1);
        }
        StringBuilder sb3 = sb2.append(new String(codes2, 0, index2));
        AccountRef accountRef = this.account;
        int seed4 = SlotStore.getIntHashSeed();
        int seed5 = SlotStore.getIntHashSeed();
        return StringOutlines.finish(sb3, accountRef,
                TextDecoder.decodeTwoKeys("", (short) (~-15310 & seed4 | ~seed4 & ~0x3bcd),
                (short) ((seed5 | 0xffffc4ae) & (~seed5 | ~-15186))));
    }
}
