/*
 * A Descriptor pairing a label with an optional Integer code, compared on both fields. toString
 * lays out a decoded prefix, code, a decoded separator, label and a decoded suffix in that order.
 */
package app.text2;

import app.core2.Descriptor;

import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.MersenneRandom;

import app.util3.Objects2;

public final class StatusMessage extends Descriptor {
    public final String label;
    public final Integer code;

    public StatusMessage(String label, Integer code) {
        super();
        this.code = code;
        this.label = label;
    }

    @Override
    public final int hashCode() {
        Integer code = this.code;
        // A null code contributes 0. Label is dereferenced directly, so a null label throws
        // NullPointerException here. For example, code 3 and label hash 10 give 3*31 + 10 = 103,
        // because (a & b) + (a | b) is a + b.
        int result = (code == null ? 0 : code.hashCode()) * 31;
        int labelHash = label.hashCode();
        return (labelHash & result) + (labelHash | result);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusMessage)) {
            return false;
        }
        StatusMessage message = (StatusMessage) other;
        Integer code = message.code;
        if (!Objects2.areEqual(this.code, code)) {
            return false;
        }
        if (!Objects2.areEqual(label, message.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // StringBuilder.append(Object) writes a null code as the text null.
        StringBuilder builder = new StringBuilder(NetProbe.decode("", (short) (MersenneRandom.seed() ^ 0xfffff090)))
                .append(code);
        // Decode the obfuscated separator
        int seed = SlotStore.seed();
        short key = (short) (~-29337 & seed | ~seed & ~0x7298);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int charCode = codec.toCode(ch);
            // sum starts at key plus the index, and the loop adds charCode, so each char is raised
            // by key + index.
            int sum = (key & length) + (key | length);
            while (charCode != 0) {
                int next = sum ^ charCode;
                charCode = (sum & charCode) << 1;
                sum = next;
            }
            chars[length] = codec.fromCode(sum);
            length++;
        }
        StringBuilder builder1 = builder.append(new String(chars, 0, length)).append(this.label);
        int seed1 = PcgRandom.seed();
        short key1 = (short) (~-6261 & seed1 | ~seed1 & ~0x1874);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            // Each char is raised by 2*key1 plus its index.
            chars1[length1] = codec.fromCode(key1 + key1 + length1 + codec.toCode(ch));
            length1++;
        }
        return builder1.append(new String(chars1, 0, length1)).toString();
    }
}
