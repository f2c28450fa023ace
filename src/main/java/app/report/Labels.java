/*
 * Computes three string constants once, in the static initializer, when the class is first
 * initialized. A single ArchiveBridge built with arguments 21 and 0 converts each of them: the
 * first two from decoder helper outputs, the third from an inline loop over code points.
 */
package app.report;

import bridge.ArchiveBridge;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;

/**
 * Label registry. Builds its labels from encoded string constants.
 */
public final class Labels implements Marker {

    public static final String labelOne;
    public static final String labelTwo;
    public static final String labelThree;

    static {
        // One bridge is shared by all three conversions, so it must exist before any label is
        // assigned.
        ArchiveBridge bridge = new ArchiveBridge(21, 0);
        int firstSeed = SlotStore.seed();
        labelOne = bridge.decode(ByteOps.decode("", (short) ((firstSeed | 0xffffc435) & (~firstSeed | ~-15307)),
                (short) (SlotStore.seed() ^ 0xffffa4ff)));
        int secondSeed = PcgRandom.seed();
        int thirdSeed = PcgRandom.seed();
        labelTwo = bridge.decode(ByteStreams.decode("",
                (short) ((secondSeed | 0xffffc7b2) & (~secondSeed | ~-14414)),
                (short) ((thirdSeed | 0xffffcc3a) & (~thirdSeed | ~-13254))));
        int keySeed = MersenneRandom.seed();
        // The key is the seed XORed with a fixed mask, since (a | b) & (~a | ~b) equals a ^ b.
        short key = (short) ((keySeed | 0xffffac72) & (~keySeed | ~-21390));
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        // shifts each code point back by the key plus its position
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[i] = codec.character(codec.ordinal(codePoint) - ((key & i) + (key | i)));
            // (i & 1) + (i | 1) equals i + 1; for i 2 that is 0 + 3.
            i = (i & 1) + (i | 1);
        }
        // i counts the codes written, so only filled entries reach the bridge.
        labelThree = bridge.decode(new String(codes, 0, i));
    }
}
