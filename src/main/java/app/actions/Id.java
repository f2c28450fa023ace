/*
 * Id is a ComposableFactory keyed by one int, and that int alone decides equality and hash.
 */
package app.actions;

import app.clause.ComposableFactory;

import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.CheckUtils;
import app.reflect2.SeedProvider;

import app.account5.FormatHelper;

public final class Id extends ComposableFactory {
    public final int value;

    public Id(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Id)) {
            return false;
        }
        return value == ((Id) other).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        int seed;
        int seed1;
        // The seed variables are assigned inside the argument expressions, so each key uses its
        // own fresh seed read. FormatHelper.appendIntAndSuffix then joins the CheckUtils prefix,
        // value and the FileUtils2 suffix.
        return FormatHelper.appendIntAndSuffix(new StringBuilder(CheckUtils.decodeWithKeys("",
                (short) (~-26268 & (seed = SeedSourceF.seed()) | ~seed & ~0x669b),
                (short) (~-32668 & (seed1 = SeedSourceF.seed()) | ~seed1 & ~0x7f9b))), value,
                FileUtils2.decodeString("", (short) (SeedProvider.seed() ^ 0x5b76)));
    }
}
