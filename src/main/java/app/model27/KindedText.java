/*
 * Pairs a required text with a FrameKind that the constructor always sets to FrameKind.DEFAULT.
 * Equality compares text with Objects2.areEqual and kind by reference, and hashCode combines the
 * same two fields with text first. toString brackets both fields with label text decoded at call
 * time.
 */
package app.model27;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.VaultUtil;
import app.reflect2.WorkspacePanel;
import app.util3.Objects2;

/** Model class storing a value and its associated kind. */
public final class KindedText {
    public final String text;
    public final FrameKind kind;

    public KindedText(String text) {
        final FrameKind kind = FrameKind.DEFAULT;
        // The message for the null check is decoded before the check by subtracting key plus index
        // from each code point.
        short key = (short) (PcgRandom.getInt() ^ 0xffffdfc5);
        // decode the parameter name used by the null check
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[length] = codec.encode(codec.decode(ch) - (key + length));
            length++;
        }
        Objects2.checkNotNull(text, new String(codes, 0, length));
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KindedText)) {
            return false;
        }
        final KindedText otherPair = (KindedText) other;
        String otherText = otherPair.text;
        if (!Objects2.areEqual(this.text, otherText)) {
            return false;
        }
        return this.kind == otherPair.kind;
    }

    @Override
    public final int hashCode() {
        int hash = this.text.hashCode();
        // The text hash times 31 plus the kind hash, so hashes of 10 and 7 give 317.
        return hash * 31 + this.kind.hashCode();
    }

    @Override
    public final String toString() {
        short key = (short) (SeedSourceD.seed() ^ 0xffff96fc);
        short offset = (short) (SeedSourceD.seed() ^ 0xffff80ef);
        // decode the leading label
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point drops by key plus index plus offset, so key 5 and offset 3 at index
            // 1 turn 100 into 91.
            codes[length] = codec.encode(codec.decode(ch) - (key + length) - offset);
            length++;
        }
        // The two remaining labels come from helpers that each take a single seed-derived key.
        return new String(codes, 0, length) + this.text + WorkspacePanel.decodeStringWithKey("", (short) (SeedSourceF.seed() ^ 0xfffffaea)) + this.kind + VaultUtil.decodeFromTable("", (short) (MersenneRandom.nextInt() ^ 0xffffb888));
    }
}
