/*
 * Event wrapping one AccountRef descriptor. Equality and hash depend only on that descriptor.
 * toString places the descriptor between a decoded prefix and a decoded suffix.
 */
package app.mellenor;

import annotation.values.AccountRef;
import annotation.values.MapValue;

import app.util3.Objects2;

import app.compose.screens.StringTables;

import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.SeedSourceF;
import app.codec.TextDecoder;

public final class DescriptorState extends Event2 {
    public final AccountRef descriptor;

    public DescriptorState(MapValue mapValue) {
        // The MapValue argument is stored in the AccountRef-typed field.
        this.descriptor = mapValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DescriptorState)) {
            return false;
        }
        DescriptorState descriptorState = (DescriptorState) obj;
        if (!Objects2.areEqual(this.descriptor, descriptorState.descriptor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AccountRef accountRef = this.descriptor;
        // A null descriptor hashes to 0 instead of throwing.
        return accountRef == null ? 0 : accountRef.hashCode();
    }

    @Override
    public final String toString() {
        int seed = SeedSourceF.nextInt();
        // The prefix is decoded with a key derived from one SeedSourceF draw.
        StringBuilder sbAppend = new StringBuilder(NetProbe.decodeShifted("", (short) (~-26511 & seed | ~seed & ~0x678e)));
        AccountRef accountRef = this.descriptor;
        int seed2 = MersenneRandom.nextInt();
        // The descriptor and a decoded closing fragment are handed to
        // StringTables.appendObjectAndString to finish the text.
        return StringTables.appendObjectAndString(sbAppend, accountRef, TextDecoder.decode("", (short) (~-9599 & seed2 | ~seed2 & ~0x257e)));
    }
}
