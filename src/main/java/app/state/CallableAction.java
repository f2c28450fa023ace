/*
 * Task that reads one boolean flag from the LaunchDarklyClient held in a ScreenModel's config,
 * choosing the flag key by the mode fixed at construction. Modes 0 and 1 each decode their key
 * with a different helper and seed. Any other mode builds its key with an inline per-character
 * loop. Every branch passes false as the second argument to boolVariation and returns its result.
 */
package app.state;

import java.util.concurrent.Callable;

import app.flags.client.LaunchDarklyClient;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class CallableAction implements Callable {
    public final int mode;
    public final ScreenModel target;

    public CallableAction(ScreenModel target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        ScreenModel target = this.target;
        // The message is decoded once before the switch and reused as the null-check message in
        // every branch.
        String methodName = ProbeUtil.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x22a3));
        switch (mode) {
            case 0: {
                Objects2.requireNonNull(target, methodName);
                // config is cast without a check, so a ScreenModel whose config is not a
                // LaunchDarklyClient fails here with ClassCastException.
                LaunchDarklyClient client = (LaunchDarklyClient) target.config;
                int seed = MersenneRandom.nextInt();
                int seed1 = MersenneRandom.nextInt();
                return client.boolVariation(ByteStreams.decodeStringWithKey("", (short) (~-13685 & seed | ~seed & ~0x3574),
                        (short) ((seed1 | 0xffffc48c) & (~seed1 | ~-15220))), false);
            }
            case 1: {
                Objects2.requireNonNull(target, methodName);
                LaunchDarklyClient client = (LaunchDarklyClient) target.config;
                // Mode 1 takes its two key parameters from two separate SeedProvider draws; the
                // second uses a masked form that equals seed XOR 0xb3b.
                short first = (short) (SeedProvider.getSeedInt() ^ 0x958);
                int seed = SeedProvider.getSeedInt();
                return client.boolVariation(ByteOps.decodeChars("", first,
                        (short) ((seed | 0xb3b) & (~seed | ~2875))), false);
            }
            // Any mode other than 0 or 1, including negative values, lands here.
            default: {
                Objects2.requireNonNull(target, methodName);
                LaunchDarklyClient client = (LaunchDarklyClient) target.config;
                short shift = (short) (SlotStore.getIntHashSeed() ^ 0xffffbc38);
                short offset = (short) (SlotStore.getIntHashSeed() ^ 0xffffb41d);
                // Decode the flag key character by character.
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    CharCodec codec = CharCodec.forCode(code);
                    // Each measured code point is lowered by shift plus its index and raised by
                    // offset; for index 2, shift 10 and offset 3 it changes by -12 + 3 = -9.
                    codes[i] = codec.transform(codec.measure(code) - (shift + i) + offset);
                    i++;
                }
                return client.boolVariation(new String(codes, 0, i), false);
            }
        }
    }
}
