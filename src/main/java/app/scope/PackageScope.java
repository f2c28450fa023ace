/*
 * Defines the package-level AccessLevel singleton and its ordering against other levels. compareTo
 * returns 0 for itself, 1 for InnerLevel or LocalLevel, and -1 for any other level. Its parent is
 * ParentLevel.INSTANCE, and its label comes from LibraryLocator.decryptString on each call.
 */
package app.scope;

import app.ranking.LevelRanking;

import app.access.AccessLevel;
import app.access.AccessLevels;
import app.access.InnerLevel;
import app.access.LocalLevel;
import app.access.ParentLevel;

import app.reflect2.ByteStreams;
import app.reflect2.LibraryLocator;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;

import app.util3.Objects2;

public final class PackageScope extends AccessLevel {
    /**
     * Named "package" with flag false, both passed unchanged to AccessLevel.
     */
    public static final PackageScope PACKAGE = new PackageScope("package", false);

    @Override // app.access.AccessLevel
    public final Integer compareTo(AccessLevel other) {
        // The argument is checked before the identity test.
        Objects2.checkNotNullParam(other, ByteStreams.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffb185)));
        // This is a reference comparison, so only this singleton gives 0.
        if (this == other) {
            return 0;
        }
        LevelRanking ranking = AccessLevels.ranking;
        // Only these two singletons rank below this level.
        if (other == InnerLevel.INSTANCE || other == LocalLevel.INSTANCE) {
            return 1;
        }
        return -1;
    }

    @Override // app.access.AccessLevel
    public final String getLabel() {
        // The label is computed from a fresh PcgRandom draw XORed with a constant on every call.
        return LibraryLocator.decryptString("", (short) (PcgRandom.getInt() ^ 0xffff9d68));
    }

    @Override // app.access.AccessLevel
    public final AccessLevel getParent() {
        return ParentLevel.INSTANCE;
    }

    public PackageScope(String name, boolean flag) {
        super(name, flag);
    }
}
