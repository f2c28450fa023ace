/*
 * Immutable value holding a label and an enabled flag. equals compares both fields, hashCode
 * combines the label hash with the flag, and toString places the label and flag between generated
 * prefix, separator and suffix text.
 */
package app.state8;

import app.coroutine.Lists;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;

public final class FlaggedText extends Lists {

    public final String label;
    public final boolean enabled;

    public FlaggedText(String label, boolean flag) {
        this.label = label;
        this.enabled = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlaggedText)) {
            return false;
        }
        FlaggedText flaggedText = (FlaggedText) other;
        if (!t70.k_2.m0(this.label, flaggedText.label)) {
            return false;
        }
        return this.enabled == flaggedText.enabled;
    }

    @Override
    public final int hashCode() {
        // The label is dereferenced directly, so a null label makes this throw
        // NullPointerException.
        int hashCode = this.label.hashCode() * 31;
        boolean flag = this.enabled;
        // Adds 1 when the flag is true and 0 when it is false. For example, a label hash of 10
        // gives 311 when enabled and 310 when not.
        int i = 1;
        if (!flag) {
            i = flag ? 1 : 0;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // The prefix comes from ByteStreams.decodeString, keyed by a 16-bit value from
        // SlotStore.getIntHashSeed.
        StringBuilder sb = new StringBuilder(ByteStreams.decodeString("",
                (short) (SlotStore.getIntHashSeed() ^ 0xfffffbfb)));
        sb.append(this.label);
        // Decode the obfuscated separator text.
        short separatorKey = (short) (RandomSource.nextInt2() ^ 0xffffbf3f);
        int[] separatorCodes = new int["".length()];
        CodePointCursor separatorCursor = new CodePointCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
            int codePoint = separatorCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // Each code is raised by twice the key plus its index.
            separatorCodes[separatorLength] = codec.fromCode(separatorKey + separatorKey + separatorLength + code);
            separatorLength++;
        }
        sb.append(new String(separatorCodes, 0, separatorLength));
        sb.append(this.enabled);
        // Decode the obfuscated suffix text.
        short suffixKey = (short) (RandomSource2.nextInt() ^ 0xffff99bb);
        // Both the key and the step come from successive RandomSource2.nextInt calls.
        short suffixStep = (short) (RandomSource2.nextInt() ^ 0xfffffbaa);
        int[] suffixCodes = new int["".length()];
        CodePointCursor suffixCursor = new CodePointCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            // The subtracted amount, (index * step) XOR key, changes with each position. The
            // product is computed in int before the XOR.
            suffixCodes[suffixLength] = codec.fromCode(code - ((suffixLength * suffixStep) ^ suffixKey));
            suffixLength++;
        }
        sb.append(new String(suffixCodes, 0, suffixLength));
        return sb.toString();
    }
}
