/*
 * An immutable bundle of priority, active, config, ready and meta, where the constructor always
 * sets ready to true. equals checks the fields in declaration order, using Objects2.areEqual for
 * config and meta, and hashCode folds the same five fields with a 31 multiplier. toString chains a
 * decoder-produced label before each field value in turn, and one label is built inline from two
 * SaltSource keys. The remaining labels come from MaskDecoder, MixedDecoder, ShortKeyDecoder and
 * OffsetDecoder, and a final MixedDecoder.decodePair piece closes the text.
 */
package app.autopay5;

import app.model11.Session;
import app.net3.KeyValuePair;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskDecoder;
import app.reflect2.MaskSource;
import app.reflect2.MixedDecoder;
import app.reflect2.NonceSource;
import app.reflect2.OffsetDecoder;
import app.reflect2.PadSource;
import app.reflect2.SaltSource;
import app.reflect2.ShortKeyDecoder;
import app.reflect2.TweakSource;
import app.util3.Objects2;

public final class StateKey extends Action {
    public final int priority;
    public final boolean active;
    public final KeyValuePair config;
    public final boolean ready;
    /**
     * Because ready is final and the only constructor sets it to true, the ready comparison and
     * the ready hash term are the same for every instance.
     */
    public final Session meta;

    public StateKey(int priority, boolean active, KeyValuePair config, Session meta) {
        this.priority = priority;
        this.active = active;
        this.config = config;
        // Always created in the ready state
        ready = true;
        this.meta = meta;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StateKey)) {
            return false;
        }
        StateKey other = (StateKey) o;
        if (priority != other.priority) {
            return false;
        }
        if (active != other.active) {
            return false;
        }
        if (!Objects2.areEqual(config, other.config)) {
            return false;
        }
        if (ready != other.ready) {
            return false;
        }
        if (!Objects2.areEqual(meta, other.meta)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, priority 2 with active true gives 2 * 31 + 1 = 63, before config is folded
        // in.
        int result = Integer.hashCode(priority) * 31 + (active ? 1 : 0);
        result = result * 31 + config.hashCode();
        result = result * 31 + (ready ? 1 : 0);
        // meta's hash is added after the final multiply. The config and meta hashes are taken
        // directly from the fields.
        return meta.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        int maskSeed;
        StringBuilder builder = new StringBuilder(MaskDecoder.decode("",
                (short) (((maskSeed = MaskSource.value()) | 0xffff9777) & (~maskSeed | ~-26761)))).append(priority);
        int tweakSeed = TweakSource.value();
        StringBuilder afterPriority = builder.append(MixedDecoder.decode("",
                (short) ((tweakSeed | 0xffffcfaa) & (~tweakSeed | ~-12374)))).append(active);
        int baseSeed = SaltSource.value();
        // 0xffffee78 is ~0x1187 and ~-4488 is 0x1187, so this is ~(baseSeed ^ 0x1187) cut to 16
        // bits.
        short baseKey = (short) ((baseSeed | 0xffffee78) & (~baseSeed | ~-4488));
        int extraSeed = SaltSource.value();
        short extraKey = (short) (~-4624 & extraSeed | ~extraSeed & ~0x120f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is raised by both keys plus its position. For example, keys 1 and 2 at
            // index 3 add 6.
            codes[index] = codec.fromCode(baseKey + index + codec.toCode(ch) + extraKey);
            // Same as index + 1, by the identity a + b = (a & b) + (a | b).
            index = (index & 1) + (index | 1);
        }
        StringBuilder afterActive = afterPriority.append(new String(codes, 0, index)).append(this.config);
        int configSeed = SaltSource.value();
        StringBuilder afterConfig = afterActive.append(ShortKeyDecoder.unscramble("",
                (short) (~-28143 & configSeed | ~configSeed & ~0x6dee))).append(ready);
        int padSeed = PadSource.value();
        // Unlike the other keys, this mask uses positive constants: 0x4f72 and ~20338 are
        // complements, which gives ~(padSeed ^ 0x4f72).
        StringBuilder afterReady = afterConfig.append(OffsetDecoder.decode("",
                (short) ((padSeed | 0x4f72) & (~padSeed | ~20338)))).append(meta);
        int nonceSeed = NonceSource.value();
        int secondNonceSeed = NonceSource.value();
        return afterReady.append(MixedDecoder.decodePair("", (short) ((nonceSeed | 0xffffeca0) & (~nonceSeed | ~-4960)),
                (short) ((secondNonceSeed | 0xffff9432) & (~secondNonceSeed | ~-27598)))).toString();
    }
}
