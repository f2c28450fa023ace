/*
 * Card state that holds one navigation command and compares by that command alone. equals goes
 * through Codec.areEqual, and hashCode returns the command's own hash or 0 when the command is
 * null. toString wraps the command between a decoded prefix and suffix.
 */
package app.onboarding2;

import annotation.values.AccountRef;
import annotation.values.MapValue;

import app.reflect2.ByteStreams;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;

import app.compose.screens.StringTables;

import app.util3.Codec;

public final class JazzOnboardingCommandState extends CardStateHolder {
    public final AccountRef command;

    public JazzOnboardingCommandState(MapValue command) {
        super();
        this.command = command;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JazzOnboardingCommandState)) return false;
        JazzOnboardingCommandState that = (JazzOnboardingCommandState) other;
        return Codec.areEqual(this.command, that.command);
    }

    public int hashCode() {
        AccountRef accountRef = this.command;
        // A null command hashes to 0 rather than throwing, so the state can be hashed before any
        // command is set.
        return accountRef == null ? 0 : accountRef.hashCode();
    }

    public String toString() {
        int seed = SeedProvider.getInt();
        StringBuilder builder = new StringBuilder(ByteStreams.decode("",
                (short) ((seed | 0x2f77) & (~seed | ~12151))));
        AccountRef accountRef = this.command;
        int endSeed = RandomSource.getInt();
        // appendWithSuffix adds the command and then the decoded suffix to the builder that
        // already holds the prefix.
        return StringTables.appendWithSuffix(builder, accountRef, LibraryLocator.decode("", (short) ((endSeed | 0xffffb4aa) & (~endSeed | ~-19286))));
    }
}
