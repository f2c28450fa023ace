/*
 * A value model wrapping a single account reference taken from request options. It has
 * null-tolerant hashing and a text form made of a decoded prefix, the state, and a decoded suffix.
 * The prefix uses two MersenneRandom-derived keys, and the suffix uses one key from SeedProvider.
 */
package app.flow20;

import annotation.values.AccountRef;
import annotation.values.RequestOptions;
import app.compose.screens.StringTables;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.util3.Objects2;

public final class StateModel extends BaseModel {
    public final AccountRef state;

    /**
     * RequestOptions is stored in an AccountRef field, so RequestOptions must be assignable to
     * AccountRef.
     */
    public StateModel(RequestOptions options) {
        state = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateModel)) {
            return false;
        }
        StateModel other = (StateModel) obj;
        if (!Objects2.equal(state, other.state)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AccountRef account = state;
        // A null state hashes to 0 instead of throwing, unlike the models that dereference their
        // fields directly.
        return account == null ? 0 : account.hashCode();
    }

    @Override
    public final String toString() {
        int seed = MersenneRandom.nextInt();
        short first = (short) ((seed | 0xffff8202) & (~seed | ~-32254));
        int seed2 = MersenneRandom.nextInt();
        short second = (short) ((seed2 | 0xffffcc5e) & (~seed2 | ~-13218));
        StringBuilder sb = new StringBuilder(ByteCodec.decodeString("", first, second));
        AccountRef account = state;
        int seed3 = SeedProvider.getSeedInt();
        short c = (short) (~30957 & seed3 | ~seed3 & 0x78ed);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measure = codec.measure(ch);
            // Each code point is lowered by 3c + i. For example, with c 2, index 1 subtracts 7.
            codes[i] = codec.transform(measure - (c + c + c + i));
            i++;
        }
        // The builder, the state and the decoded suffix go to StringTables.appendObjectAndString,
        // whose return value is the final text.
        return StringTables.appendObjectAndString(sb, account, new String(codes, 0, i));
    }
}
