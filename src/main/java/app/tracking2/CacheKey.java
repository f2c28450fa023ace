/*
 * Descriptor subtype holding three strings: key, label and scope. The constructor checks each
 * argument against null before assigning it. Each check uses a message built from a literal
 * through a per-character shift keyed by a seed source. equals and hashCode use all three fields.
 * toString joins labels and values in declaration order and hands the tail to a helper.
 */
package app.tracking2;

import app.core2.Descriptor;

import app.compose.screens.StringTables;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class CacheKey extends Descriptor {
    public final String key;
    public final String label;
    public final String scope;

    public CacheKey(String key, String label, String scope) {
        // each null check's message is decoded from an obfuscated string
        int keyMsgSeed = SeedSourceF.seed();
        short keyMsgKey = (short) ((keyMsgSeed | 0xffffaabf) & (~keyMsgSeed | ~-21825));
        int[] keyMsgCodes = new int["".length()];
        CharCursor keyMsgCursor = new CharCursor("");
        int keyMsgLength = 0;
        while (keyMsgCursor.hasNext()) {
            int ch = keyMsgCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int offset = keyMsgKey;
            // Each of the two carry loops adds keyMsgKey to offset, giving 3 * keyMsgKey. For
            // example, a key of 4 becomes 12.
            int carry = keyMsgKey;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int secondCarry = keyMsgKey;
            while (secondCarry != 0) {
                int sum = offset ^ secondCarry;
                secondCarry = (offset & secondCarry) << 1;
                offset = sum;
            }
            int shifted = offset + keyMsgLength;
            // shifted is 3 * keyMsgKey + i. (a & b) + (a | b) equals a + b, so character i is
            // raised by that amount.
            keyMsgCodes[keyMsgLength] = codec.fromCode((shifted & code) + (shifted | code));
            // (n & 1) + (n | 1) equals n + 1, which advances the index.
            keyMsgLength = (keyMsgLength & 1) + (keyMsgLength | 1);
        }
        Objects2.checkParameterNotNull(key, new String(keyMsgCodes, 0, keyMsgLength));
        int labelMsgSeed = MersenneRandom.seed();
        short labelMsgKey = (short) ((labelMsgSeed | 0xffff9376) & (~labelMsgSeed | ~-27786));
        int[] labelMsgCodes = new int["".length()];
        CharCursor labelMsgCursor = new CharCursor("");
        int labelMsgLength = 0;
        while (labelMsgCursor.hasNext()) {
            int ch = labelMsgCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.values[labelMsgLength % ShortTable.values.length];
            // offset starts at twice the key and gains the index in the loop. It is then XORed
            // with the table entry for that index and added to the code.
            int offset = labelMsgKey + labelMsgKey;
            int carry = labelMsgLength;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // The table entry is picked by index modulo the table length, so longer messages reuse
            // entries.
            labelMsgCodes[labelMsgLength] = codec.fromCode((mask ^ offset) + code);
            int step = 1;
            while (step != 0) {
                int sum = labelMsgLength ^ step;
                step = (labelMsgLength & step) << 1;
                labelMsgLength = sum;
            }
        }
        Objects2.checkParameterNotNull(label, new String(labelMsgCodes, 0, labelMsgLength));
        short scopeMsgKey = (short) (MersenneRandom.seed() ^ 0xffff85da);
        int scopeMsgSeed = MersenneRandom.seed();
        // Two MersenneRandom seeds supply the keys for the scope message, which is built in one
        // decode call.
        Objects2.checkParameterNotNull(scope,
                ArchiveUtils.decode("", scopeMsgKey, (short) (~-27423 & scopeMsgSeed | ~scopeMsgSeed & ~0x6b1e)));
        // Assignment happens only after all three checks pass.
        this.key = key;
        this.label = label;
        this.scope = scope;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) o;
        String key = other.key;
        // Fields are compared in declaration order through Objects2.areEqual, and comparison
        // returns false at the first mismatch.
        if (!Objects2.areEqual(this.key, key)) {
            return false;
        }
        if (!Objects2.areEqual(label, other.label)) {
            return false;
        }
        if (!Objects2.areEqual(scope, other.scope)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode() * 31;
        int withLabel = StringTables.hashStep(label, result, 31);
        // key's hash is multiplied by 31 and label is folded in with 31. scope's hash is then
        // added without a further multiply.
        return scope.hashCode() + withLabel;
    }

    @Override
    public final String toString() {
        // the field labels are decoded from obfuscated strings before they are appended
        short prefixKey = (short) (SlotStore.seed() ^ 0xffffb52d);
        int[] prefixCodes = new int[""
                .length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int offset = prefixKey;
            // offset becomes 3 * prefixKey, and character i is lowered by that amount plus i.
            int carry = prefixKey;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            prefixCodes[prefixLength] = codec.fromCode(code - (offset + prefixLength));
            int step = 1;
            while (step != 0) {
                int sum = prefixLength ^ step;
                step = (prefixLength & step) << 1;
                prefixLength = sum;
            }
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        StringBuilder builder = new StringBuilder(prefix).append(key);
        int labelSeed = MersenneRandom.seed();
        short labelKey = (short) ((labelSeed | 0xffffde9b) & (~labelSeed | ~-8549));
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int ch = labelCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.values[labelLength % ShortTable.values.length];
            // (k & i) + (k | i) equals k + i. The expression (~a & b | ~b & a) is a XOR b, so
            // character i is lowered by (prefixKey + i) XOR the table entry.
            int offset = (labelKey & labelLength) + (labelKey | labelLength);
            labelCodes[labelLength] = codec.fromCode(code - (~offset & mask | ~mask & offset));
            int step = 1;
            while (step != 0) {
                int sum = labelLength ^ step;
                step = (labelLength & step) << 1;
                labelLength = sum;
            }
        }
        StringBuilder withLabel = builder.append(new String(labelCodes, 0, labelLength)).append(this.label);
        int scopeLabelSeed = SeedProvider.seed();
        short scopeLabelKey = (short) ((scopeLabelSeed | 0xffffd728) & (~scopeLabelSeed | ~-10456));
        int scopeLabelShiftSeed = SeedProvider.seed();
        short scopeLabelShift = (short) ((scopeLabelShiftSeed | 0xffff9b18) & (~scopeLabelShiftSeed | ~-25832));
        int[] scopeLabelCodes = new int["".length()];
        CharCursor scopeLabelCursor = new CharCursor("");
        int scopeLabelLength = 0;
        while (scopeLabelCursor.hasNext()) {
            int ch = scopeLabelCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Character i is lowered by scopeLabelKey + i, and the carry loop then adds
            // scopeLabelShift.
            int value = codec.toCode(ch) - ((scopeLabelKey & scopeLabelLength) + (scopeLabelKey | scopeLabelLength));
            int carry = scopeLabelShift;
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            scopeLabelCodes[scopeLabelLength] = codec.fromCode(value);
            scopeLabelLength++;
        }
        StringBuilder withScopeLabel = withLabel.append(new String(scopeLabelCodes, 0, scopeLabelLength));
        String scope = this.scope;
        int suffixSeed = PcgRandom.seed();
        short suffixKey = (short) (~26027 & suffixSeed | ~suffixSeed & 0x65ab);
        short suffixShift = (short) (PcgRandom.seed() ^ 0x333a);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int offset = (suffixKey & suffixLength) + (suffixKey | suffixLength);
            // The loop adds the code to suffixKey + i, and suffixShift is then subtracted to give
            // character i.
            while (code != 0) {
                int sum = offset ^ code;
                code = (offset & code) << 1;
                offset = sum;
            }
            suffixCodes[suffixLength] = codec.fromCode(offset - suffixShift);
            suffixLength++;
        }
        // androidx.activity.b_2.n receives the builder, the scope value and the closing text, and
        // its result is returned.
        return androidx.activity.b_2.n(withScopeLabel, scope, new String(suffixCodes, 0, suffixLength));
    }
}
