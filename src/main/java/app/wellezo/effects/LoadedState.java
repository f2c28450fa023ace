/*
 * Funding result carrying an optional account reference, built from a map value that may be null.
 * Equality and hash depend only on that reference, and null hashes to 0.
 */
package app.wellezo.effects;

import codec.BiasSource;
import codec.LabelCodec;
import codec.MaskSource;
import codec.NameCodec;

import app.compose.screens.StringTables;

import app.util3.Objects2;

import annotation.values.AccountRef;
import annotation.values.MapValue;

public final class LoadedState extends FundingResult {
    public final AccountRef account;

    public LoadedState(MapValue mapValue) {
        // The MapValue is stored in an AccountRef field, so MapValue is an AccountRef subtype. A
        // null argument is kept as is.
        this.account = mapValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedState)) {
            return false;
        }
        return Objects2.areEqual(this.account, ((LoadedState) obj).account);
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.account;
        return accountRef == null ? 0 : accountRef.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        // The prefix label is computed from two MaskSource seeds. The account and a closing label
        // are then appended through StringTables.appendObjectAndString.
        StringBuilder sb = new StringBuilder(LabelCodec.decodePair("", (short) (MaskSource.get() ^ 0xffffc3a5), (short) (~-14741 & (seed = MaskSource.get()) | ~seed & ~0x3994)));
        AccountRef accountRef = this.account;
        int seed2 = BiasSource.get();
        return StringTables.appendObjectAndString(sb, accountRef, NameCodec.decodePair("", (short) (~-8558 & seed2 | ~seed2 & ~0x216d), (short) (BiasSource.get() ^ 0xffffb106)));
    }
}
