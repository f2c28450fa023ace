/*
 * An Event2 subtype holding one AccountRef, which may be null, with equality and hash over that
 * value and a text form built from decoded labels.
 */
package app.contactus.ui;

import annotation.values.AccountRef;
import app.reflect2.ByteCodec;
import app.reflect2.CheckUtils;
import app.reflect2.KeySource;
import app.reflect2.PcgRandom;
import app.text.Strings2;
import kotlin.jvm.internal.Intrinsics;

public final class Wrapper extends Event2 {
    public final AccountRef value;

    /**
     * The reference is stored unchecked, and both equals and hashCode accept null.
     */
    public Wrapper(AccountRef emailClickUiEvent) {
        this.value = emailClickUiEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Wrapper)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((Wrapper) obj).value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AccountRef emailClickUiEvent = this.value;
        // Null hashes to 0, so two Wrappers holding null are equal and share a hash.
        return emailClickUiEvent == null ? 0 : emailClickUiEvent.hashCode();
    }

    @Override
    public final String toString() {
        // The decoded prefix builder, the value and a tail label decoded by CheckUtils go to
        // Strings2.appendTail, whose result is returned.
        return Strings2.appendTail(new StringBuilder(ByteCodec.decodeString("", (short) (PcgRandom.getInt() ^ -6935), (short) (PcgRandom.getInt() ^ -23889))), this.value,
                CheckUtils.decodeString("", (short) (KeySource.nextInt() ^ -31438)));
    }
}
