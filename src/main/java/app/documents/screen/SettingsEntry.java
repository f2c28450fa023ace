/*
 * Immutable record of a flag, a BalanceHeader state, a label, an owner account reference and a
 * tag. copy builds a changed instance, taking each field from the arguments unless its mask bit
 * keeps the original, then checks state through Objects2.checkNotNullParameter. equals compares
 * all five fields, and hashCode chains them by 31. toString interleaves the field values with
 * strings rebuilt on each call from random-source keys.
 */
package app.documents.screen;

import annotation.values.AccountRef;

import app.dispatch3.BalanceHeader;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.TextDecoder;
import app.util3.Objects2;

public final class SettingsEntry {
    public final boolean flag;
    /**
     * Hashed without a null check, so hashCode throws if state is null.
     */
    public final BalanceHeader state;
    /**
     * label, owner and tag may be null; hashCode counts a null one as 0.
     */
    public final String label;
    public final AccountRef owner;
    public final String tag;

    public SettingsEntry(AccountRef owner,
                         BalanceHeader state,
                         String label,
                         String tag,
                         boolean flag) {
        this.flag = flag;
        this.state = state;
        this.label = label;
        this.owner = owner;
        this.tag = tag;
    }

    /**
     * Bits of mask map to fields as 1 flag, 2 state, 4 label, 8 owner, 16 tag. E.g. mask 5 keeps
     * flag and label from self and takes state, owner and tag from the arguments.
     */
    public static SettingsEntry copy(SettingsEntry self,
                                     boolean flag,
                                     BalanceHeader state,
                                     String label,
                                     AccountRef owner,
                                     String tag,
                                     int mask) {
        // each set bit in mask keeps the value from self instead of the argument
        if ((mask & 1) != 0) {
            flag = self.flag;
        }
        if ((mask & 2) != 0) {
            state = self.state;
        }
        String newLabel = (mask & 4) != 0 ? self.label : label;
        AccountRef newOwner = (mask & 8) != 0 ? self.owner : owner;
        String newTag = (mask & 16) != 0 ? self.tag : tag;
        // With mask 0 no field of self is read, so this call is what throws on a null self.
        self.getClass();
        int seed = MersenneRandom.nextInt();
        // Since -12879 is 0xFFFFCDB1, the key is seed ^ 0xFFFFCDB1 cut to 16 bits. The decoded
        // text is the parameter name given to the null check.
        String encodedPart = KeyedDecoder.decode("", (short) ((seed | 0xFFFFCDB1) & (~seed | ~-12879)));
        Objects2.checkNotNullParameter(state, encodedPart);
        // The constructor takes owner, state, label, tag, flag, an order unlike copy's parameters;
        // swapping label and tag here would compile silently.
        return new SettingsEntry(newOwner, state, newLabel, newTag, flag);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsEntry)) {
            return false;
        }

        SettingsEntry settingsEntry = (SettingsEntry) other;
        if (this.flag != settingsEntry.flag) {
            return false;
        }
        if (!Objects2.areEqual(this.state, settingsEntry.state)) {
            return false;
        }
        if (!Objects2.areEqual(this.label, settingsEntry.label)) {
            return false;
        }
        if (!Objects2.areEqual(this.owner, settingsEntry.owner)) {
            return false;
        }
        if (!Objects2.areEqual(this.tag, settingsEntry.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the flag as 1 or 0; the loop below adds the state hash to flag × 31 using
        // the XOR and carry method instead of +.
        int result = this.flag ? 1 : 0;
        int shifted = result * 31;
        int stateHash = this.state.hashCode();
        // E.g. flag true gives 31, and a state hash of 1 then yields 32 after five carry rounds.
        while (shifted != 0) {
            int sum = stateHash ^ shifted;
            shifted = (stateHash & shifted) << 1;
            stateHash = sum;
        }
        // The remaining fields follow the usual chain: multiply by 31, then add the next hash,
        // with null as 0.
        int r1 = (stateHash * 31 + (this.label == null ? 0 : this.label.hashCode())) * 31;
        int r2 = (r1 + (this.owner == null ? 0 : this.owner.hashCode())) * 31;
        return r2 + (this.tag != null ? this.tag.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(TextDecoder.decode("",
                (short) (SeedProvider.getSeedInt() ^ 0x70E7))).append(this.flag);
        short key = (short) (PcgRandom.getInt() ^ 0xFFFFB2F8);
        short otherKey = (short) (PcgRandom.getInt() ^ 0xFFFFE9E8);
        String input = "";
        int[] output = new int[input.length()];
        CharCursor cursor = new CharCursor(input);
        int pos = 0;

        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int encoded = codec.measure(code);
            // offset becomes key + pos through the carry loop; the code is lowered by it, then
            // otherKey is added back. E.g. code 100, key 10, pos 2 and otherKey 3 give 91.
            int offset = key;
            int carry = pos;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int result = encoded - offset;
            int addend = otherKey;
            while (addend != 0) {
                int sum = result ^ addend;
                addend = (result & addend) << 1;
                result = sum;
            }
            output[pos] = codec.transform(result);
            pos++;
        }

        StringBuilder stateBuilder = builder.append(new String(output, 0, pos)).append(this.state);

        int filterSeed = RandomSource2.nextInt();
        // Since ~-27329 is 0x6AC0, this is the complement of filterSeed ^ 0x6AC0, cut to 16 bits.
        short filterKey = (short) (~-27329 & filterSeed | ~filterSeed & ~0x6AC0);
        short filterOffset = (short) (RandomSource2.nextInt() ^ 0xFFFFAD46);
        String filterInput = "";
        int[] filterOutput = new int[filterInput.length()];
        CharCursor cursor3 = new CharCursor(filterInput);
        int filterPos = 0;

        while (cursor3.hasNext()) {
            int packed = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(packed);
            int decoded = codec.measure(packed);
            int accumulator = filterKey + filterPos;

            // The carry loop adds the measured code to key + position; filterOffset is then
            // subtracted before the transform.
            while (decoded != 0) {
                int xorOut = accumulator ^ decoded;
                decoded = (accumulator & decoded) << 1;
                accumulator = xorOut;
            }

            filterOutput[filterPos] = codec.transform(accumulator - filterOffset);
            filterPos++;
        }
        StringBuilder labeled = stateBuilder.append(new String(filterOutput, 0, filterPos)).append(this.label);

        int labelSeed = PcgRandom.getInt();
        int labelEdge = PcgRandom.getInt();
        // Both keys use the same form as above: ~-13619 is 0x3532 and ~-657 is 0x290, so each is
        // the complement of its seed XOR that constant.
        String labelString = ByteStreams.decodeStringWithKey("",
                (short) (~-13619 & labelSeed | ~labelSeed & ~0x3532),
                (short) (~-657 & labelEdge | ~labelEdge & ~0x290));
        StringBuilder secondFinal = labeled.append(labelString).append(this.owner);

        short tagShift = (short) (SeedProvider.getSeedInt() ^ 0x15B4);
        String tagInput = "";
        int[] tagOutput = new int[tagInput.length()];
        CharCursor cursor4 = new CharCursor(tagInput);
        int tagPos = 0;

        while (cursor4.hasNext()) {
            int packed = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(packed);
            // Each code is lowered by tagShift plus its position.
            tagOutput[tagPos] = codec.transform(codec.measure(packed) - (tagShift + tagPos));
            // (tagPos & 1) + (tagPos | 1) equals tagPos + 1, so this is a plain increment.
            tagPos = (tagPos & 1) + (tagPos | 1);
        }
        StringBuilder suffix = secondFinal.append(new String(tagOutput, 0, tagPos));
        String tagValue = this.tag;

        int closeSeed = MersenneRandom.nextInt();
        // Since ~-9761 is 0x2620, the key is the complement of closeSeed ^ 0x2620.
        short closeKey = (short) (~-9761 & closeSeed | ~closeSeed & ~0x2620);
        short closeOffset = (short) (MersenneRandom.nextInt() ^ 0xFFFFBB0A);
        String closeInput = "";
        int[] closeOutput = new int[closeInput.length()];
        CharCursor cursor5 = new CharCursor(closeInput);
        int closePos = 0;

        while (cursor5.hasNext()) {
            int packed = cursor5.nextChar();
            CharCodec codec = CharCodec.forCode(packed);
            int decoded = codec.measure(packed);
            int offset = closeKey;
            int carry = closePos;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Subtracts key + position, built by the carry loop, and then closeOffset.
            closeOutput[closePos] = codec.transform(decoded - offset - closeOffset);
            closePos = (closePos & 1) + (closePos | 1);
        }

        return androidx.activity.b_2.n(suffix, tagValue, new String(closeOutput, 0, closePos));
    }
}
