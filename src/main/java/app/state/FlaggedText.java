package app.state;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

// FlaggedText: A text value with an associated boolean flag.
public final class FlaggedText {                           // Text with a flag

    public final String text;                       // The text value
    public final boolean highlighted;               // The flag

    public FlaggedText(String text, boolean highlighted) {  // Constructor
        this.text = text;                           //   Store text
        this.highlighted = highlighted;             //   Store flag
    }

    // ── equals() ──
    @Override
    public boolean equals(Object o) {               // Structural equality
        if (this == o) return true;                 //   Same reference
        if (!(o instanceof FlaggedText)) return false; // Different type
        FlaggedText that = (FlaggedText) o;          //   Cast
        if (!Objects2.areEqual(this.text, that.text)) // Text must match
            return false;                            //   Mismatch
        return this.highlighted == that.highlighted; //   Flag must match
    }

    // ── hashCode() ──
    @Override
    public int hashCode() {                         // Hash code
        int result = text.hashCode();               //   Start with text hash
        result = 31 * result                        //   Combine with flag
                + (highlighted ? 1 : 0);             //     Boolean as 0/1
        return result;
    }

    // ── toString() ──
    @Override
    public String toString() {                      // Debug string
        int seed = SeedProvider.getSeedInt();
        int seed2 = SeedProvider.getSeedInt();
        StringBuilder builder = new StringBuilder(ByteStreams.decodeStringWithKey("",
                        (short) ((seed | 0x563d) & (~seed | ~22077)), (short) (~1658 & seed2 | ~seed2 & 0x67a)))
                .append(text)
                .append(AppBootstrap.decodeShiftedString("", (short) (SeedProvider.getSeedInt() ^ 0x409a)))
                .append(highlighted);
        int seed3 = SeedSourceF.nextValue();
        return builder
                .append(ByteCodec.decodeString("", (short) (~-25523 & seed3 | ~seed3 & ~0x63b2),
                        (short) (SeedSourceF.nextValue() ^ 0xffffd363)))
                .toString();
    }

}
