/*
 * Value object holding a contact header and a TripleHolder config, equal and hashed by both
 * fields. Its toString joins three decoded pieces around the two fields, and each piece is rebuilt
 * per call from keys read from cipher sources at that moment.
 */
package app.autopay.intro;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import cipher.MaskSource;
import cipher.SaltSource;
import app.reflect2.ShortTable;
import cipher.SuffixDecoder;

import app.io2.LabeledConfig;

import app.dispatch3.BalanceHeader;

import runtime.Checks;

import app.triple.TripleHolder;

public final class ContactEvent extends ConnectionMetadata {
    public final BalanceHeader contact;
    public final TripleHolder config;

    /**
     * The LabeledConfig is stored as the contact, so every LabeledConfig is a BalanceHeader.
     */
    public ContactEvent(LabeledConfig labeledConfig, TripleHolder tripleHolder) {
        this.contact = labeledConfig;
        this.config = tripleHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactEvent)) {
            return false;
        }
        ContactEvent contactEvent = (ContactEvent) obj;
        return Checks.areEqual(this.contact, contactEvent.contact) && Checks.areEqual(this.config, contactEvent.config);
    }

    @Override
    public final int hashCode() {
        // Since (a & b) + (a | b) equals a + b, the return gives 31 * contact hash + config hash;
        // hashes 2 and 5 give 62 + 5 = 67. Both fields are dereferenced, so neither may be null
        // here.
        int result = this.contact.hashCode() * 31;
        int hashCode = this.config.hashCode();
        return (hashCode & result) + (hashCode | result);
    }

    @Override
    public final String toString() {
        int mask = MaskSource.value();
        // The two constants are the same value, so (m | c) & (~m | ~c) is the mask XOR that value,
        // cut to 16 bits.
        short key = (short) ((mask | 0xffffe31d) & (~mask | ~-7395));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int tripled = key + key + key;
            // Each output code is the input code plus three times the key plus the index; key 1,
            // index 2 and code 100 give 105.
            codes[index] = codec.charOf((tripled & index) + (tripled | index) + code);
            index++;
        }
        String prefix = new String(codes, 0, index);
        StringBuilder sb = new StringBuilder(prefix).append(this.contact);
        int salt = SaltSource.value();
        short key1 = (short) ((salt | 0xffffec94) & (~salt | ~-4972));
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            short tableValue = ShortTable.values[index1 % ShortTable.values.length];
            int doubled = key1 + key1;
            // Addition binds tighter than XOR, so this is the table entry XOR (2 * key1 + index1),
            // plus the code; the table index wraps at its length.
            codes1[index1] = codec.charOf((tableValue ^ (doubled & index1) + (doubled | index1)) + code);
            // Adds one to the index without using '+'.
            int carry = 1;
            // From index 3: sum 2 with carry 2, then sum 0 with carry 4, then sum 4 with carry 0,
            // ending at 4.
            while (carry != 0) {
                int sum = index1 ^ carry;
                carry = (index1 & carry) << 1;
                index1 = sum;
            }
        }
        StringBuilder sb1 = sb.append(new String(codes1, 0, index1)).append(this.config);
        short key2 = (short) (MaskSource.value() ^ 0xffffce2c);
        int mask1 = MaskSource.value();
        return sb1.append(SuffixDecoder.decode("", key2, (short) (~-30408 & mask1 | ~mask1 & ~0x76c7))).toString();
    }
}
