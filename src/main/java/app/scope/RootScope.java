/*
 * Defines the root AccessLevel singleton and its ordering against other levels. compareTo returns
 * 0 when equal, null for DetachedLevel, 1 for InnerLevel or LocalLevel, and -1 for the rest. Its
 * parent is ParentLevel.INSTANCE, and its label comes from two PcgRandom draws.
 */
package app.scope;

import app.ranking.LevelRanking;

import app.access.AccessLevel;
import app.access.AccessLevels;
import app.access.DetachedLevel;
import app.access.InnerLevel;
import app.access.LocalLevel;
import app.access.ParentLevel;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedSourceD;

import app.util3.Objects2;

public final class RootScope extends AccessLevel {
    /**
     * Created with an empty name and flag true.
     */
    public static final RootScope ROOT = new RootScope("", true);

    @Override // app.access.AccessLevel
    public final Integer compareTo(AccessLevel other) {
        int seed = SeedSourceD.nextSeed();
        short key = (short) (~-11561 & seed | ~seed & ~0x2d28);
        short step = (short) (SeedSourceD.nextSeed() ^ 0xffffdd41);
        int[] chars = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec codecFor = CharCodec.forCode(code);
            // Each character is shifted down by key XOR (i * step), which for i = 0 is just key.
            chars[i] = codecFor.transform(codecFor.measure(code) - (key ^ (i * step)));
            i = (i & 1) + (i | 1);
        }
        Objects2.checkNotNullParam(other, new String(chars, 0, i));
        // This uses Objects2.areEqual rather than ==, so the 0 case depends on that equality
        // check.
        if (Objects2.areEqual(this, other)) {
            return 0;
        }
        if (other == DetachedLevel.INSTANCE) {
            // The boxed Integer return allows null, so callers must handle a null result for
            // DetachedLevel.
            return null;
        }
        LevelRanking ranking = AccessLevels.ranking;
        // InnerLevel and LocalLevel rank below root, and every other level gives -1.
        return (other == InnerLevel.INSTANCE || other == LocalLevel.INSTANCE) ? 1 : -1;
    }

    @Override // app.access.AccessLevel
    public final String getLabel() {
        int seed = PcgRandom.getInt();
        int seed2 = PcgRandom.getInt();
        // Each short is a seed XOR a constant, because each OR/AND pair uses matching constants.
        return AppBootstrap.decodeStringTable("", (short) ((seed | 0xfffff277) & (~seed | ~-3465)), (short) ((seed2 | 0xffffffa3) & (~seed2 | ~-93)));
    }

    @Override // app.access.AccessLevel
    public final AccessLevel getParent() {
        return ParentLevel.INSTANCE;
    }

    public RootScope(String name, boolean flag) {
        super(name, flag);
    }
}
