/*
 * An event pairing a configuration with a label rebuilt once in the constructor, with
 * optionalLabel set to the same string. Equality covers all three fields, and the hash folds
 * together the configuration's hash, the label and optionalLabel. toString joins a decoded prefix,
 * the configuration, a rebuilt text, the label, another rebuilt text, optionalLabel and a
 * one-character tail, handing the last parts to b_2.n.
 */
package app.screens3;

import checks.Checks;
import app.io2.LabeledConfig;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decoding.KeySource;
import decoding.KeyTable;
import decoding.OffsetSource;
import decoding.ShiftDecoder;
import decoding.TweakSource;
import app.dispatch3.BalanceHeader;
import helpers.StringSupport;

public final class Endpoint extends Event2 {
    public final BalanceHeader baseUrl;
    public final String label;
    public final String optionalLabel;

    public Endpoint(LabeledConfig labeledConfig) {
        // The LabeledConfig argument is stored in a BalanceHeader field, so LabeledConfig is
        // assignable to BalanceHeader.
        this.baseUrl = labeledConfig;
        int tweak = TweakSource.current();
        short key = (short) (~-29975 & tweak | ~tweak & ~0x7516);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each character moves forward by key XOR its index, e.g. key 6 at index 3 adds 5.
            codes[i] = codec.write((key ^ i) + codec.read(ch));
            i++;
        }
        this.label = new String(codes, 0, i);
        // Both fields hold the same String instance after construction, and since they are final
        // this stays so.
        this.optionalLabel = this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Endpoint)) {
            return false;
        }
        Endpoint endpoint = (Endpoint) obj;
        return Checks.areEqual(this.baseUrl, endpoint.baseUrl) && Checks.areEqual(this.label, endpoint.label) && Checks.areEqual(this.optionalLabel, endpoint.optionalLabel);
    }

    @Override
    public final int hashCode() {
        // baseUrl.hashCode() is called directly, so baseUrl must be non-null here, while a null
        // optionalLabel adds 0.
        int hashCode = StringSupport.mix(this.label, this.baseUrl.hashCode() * 31, 31);
        String str = this.optionalLabel;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        int seed;
        StringBuilder builder = new StringBuilder(ShiftDecoder.decode("",
                (short) (~-27451 & (seed = KeySource.current()) | ~seed & ~0x6b3a))).append(this.baseUrl);
        short key = (short) (OffsetSource.current() ^ 0xffffb977);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.read(ch);
            // sum starts at key, and the loops add key, the index and the code, giving 2 * key +
            // index + code, e.g. key 3, index 1, code 10 gives 17.
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int indexCarry = i;
            while (indexCarry != 0) {
                int next = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = next;
            }
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            codes[i] = codec.write(sum);
            i++;
        }
        StringBuilder labelled = builder.append(new String(codes, 0, i)).append(this.label);
        int baseSeed = KeySource.current();
        short base = (short) (~-19132 & baseSeed | ~baseSeed & ~0x4abb);
        short step = (short) (KeySource.current() ^ 0xffff9d5a);
        int[] middleCodes = new int["".length()];
        CharCursor middleCursor = new CharCursor("");
        int middleIndex = 0;
        while (middleCursor.hasNext()) {
            int ch = middleCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The * operator binds tighter than ^, so the amount subtracted is (middleIndex *
            // step) XOR base.
            middleCodes[middleIndex] = codec.write(codec.read(ch) - (middleIndex * step ^ base));
            middleIndex = (middleIndex & 1) + (middleIndex | 1);
        }
        StringBuilder extended = labelled.append(new String(middleCodes, 0, middleIndex));
        String optional = this.optionalLabel;
        short tailKey = (short) (OffsetSource.current() ^ 0xffffeea2);
        int tailSeed = OffsetSource.current();
        short tailStep = (short) ((tailSeed | 0xffffa07c) & (~tailSeed | ~-24452));
        int[] tailCodes = new int[" ".length()];
        CharCursor tailCursor = new CharCursor(" ");
        int tailIndex = 0;
        while (tailCursor.hasNext()) {
            int ch = tailCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.read(ch);
            // The table index wraps with modulo, so any position maps to a valid entry.
            short tableKey = KeyTable.VALUES[tailIndex % KeyTable.VALUES.length];
            // offset becomes tailIndex * tailStep + tailKey, so position 0 subtracts VALUES[0] XOR
            // tailKey.
            int offset = tailIndex * tailStep;
            int carry = tailKey;
            while (carry != 0) {
                int next = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = next;
            }
            tailCodes[tailIndex] = codec.write(code - (tableKey ^ offset));
            int one = 1;
            while (one != 0) {
                int next = tailIndex ^ one;
                one = (tailIndex & one) << 1;
                tailIndex = next;
            }
        }
        // The builder, optionalLabel and the tail text are passed to b_2.n, whose result is the
        // returned string.
        return androidx.activity.b_2.n(extended, optional, new String(tailCodes, 0, tailIndex));
    }
}
