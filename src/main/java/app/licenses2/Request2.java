/*
 * Screen state wrapping one AccountRef request; UrlFetchFlow emits one for each UserName. Equality
 * uses Objects2.areEqual, and a null request hashes to 0. toString decodes a prefix character by
 * character, then appends the request and a decoded suffix.
 */
package app.licenses2;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;

import app.compose.screens.StringTables;

import annotation.values.AccountRef;
import app.util3.Objects2;

public final class Request2 extends CardStateHolder {
    public final AccountRef request;

    /**
     * UrlFetchFlow passes a ResponseOptions here, so that type is an AccountRef.
     */
    public Request2(AccountRef accountRef) {
        this.request = accountRef;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Request2)) {
            return false;
        } else {
            final Request2 request2 = (Request2) o;

            if (!Objects2.areEqual(this.request, request2.request)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        final AccountRef accountRef = this.request;
        final int hash;

        // A null request gives hash 0, which keeps hashCode consistent with equals treating two
        // null requests as equal.
        if (accountRef == null) {
            hash = 0;
        } else {
            hash = accountRef.hashCode();
        }

        return hash;
    }

    @Override
    public final String toString() {
        int seed = PcgRandom.getInt();
        short key = (short) ((seed | 0xffffa364) & (~seed | ~-23708));
        int[] out = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point drops by key + index, computed as (key & index) + (key | index); for
            // key 3 and index 4 that is 0 + 7 = 7.
            out[index] = codec.toChar(codec.toCode(ch) - ((key & index) + (key | index)));
            index++;
        }
        String prefix = new String(out, 0, index);
        StringBuilder builder = new StringBuilder(prefix);
        AccountRef request = this.request;
        int keySeed = SeedProvider.getSeedInt();
        int shiftSeed = SeedProvider.getSeedInt();
        return StringTables.appendObjectAndString(builder, request, ByteCodec.decodeString("", (short) ((keySeed | 0x612e) & (~keySeed | ~24878)), (short) ((shiftSeed | 0x16f6) & (~shiftSeed | ~5878))));
    }
}
