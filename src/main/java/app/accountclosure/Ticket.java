/*
 * Envelope subtype wrapping one account reference that may be null. equals compares it with the
 * null-tolerant Intrinsics.areEqual, and hashCode returns 0 for null. toString starts a builder
 * with text from TextCipher using two short keys, then hands the builder, the reference and a
 * decoded closing text to StringTables.finish.
 */
package app.accountclosure;

import annotation.values.AccountRef;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.reflect2.TextCipher;

import kotlin.jvm.internal.Intrinsics;

import app.compose.screens.StringTables;

public final class Ticket extends Envelope {
    public final AccountRef handle;

    public Ticket(AccountRef handle) {
        this.handle = handle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Ticket)) {
            return false;
        }
        return Intrinsics.areEqual(this.handle, ((Ticket) obj).handle);
    }

    public final int hashCode() {
        AccountRef handle = this.handle;
        // A null handle maps to 0, which is consistent with equals treating two null handles as
        // equal.
        return handle == null ? 0 : handle.hashCode();
    }

    public final String toString() {
        int seed = SeedSourceF.nextValue();
        int seed1 = SeedSourceF.nextValue();
        StringBuilder sb = new StringBuilder(TextCipher.decode("",
                (short) ((seed | 0xffffb69a) & (~seed | ~-18790)),
                (short) ((seed1 | 0xffffa055) & (~seed1 | ~-24491))));
        AccountRef accountRef = this.handle;
        // The closing text is decoded from obfuscated text.
        short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffdd7b);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each code is shifted down by the key plus its index before the codec transforms it
            // back.
            codes[i] = codec.transform(codec.measure(ch) - (key + i));
            i++;
        }
        // The handle is not appended here; finish receives it with the builder and the closing
        // text, and its result is returned as the whole string.
        return StringTables.finish(sb, accountRef, new String(codes, 0, i));
    }
}
