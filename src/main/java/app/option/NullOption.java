/*
 * The BaseSpec counterpart of EmptyOption: its limit is always null and fixed at construction.
 * Equality requires a NullOption and compares limits through t70.k_2.m0, and hashCode returns 0
 * for every instance. toString wraps the limit in two labels built from literals, with keys from
 * RandomSource2 and SeedSourceD.
 */
package app.option;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;

public final class NullOption extends BaseSpec {
    public final Integer limit = null;

    public NullOption() {
        // Same arguments as EmptyOption passes, but this goes to BaseSpec directly rather than
        // through SimpleOption.
        super(null, null, false, false, 28);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NullOption)) {
            return false;
        }
        object = (NullOption)object;
        // An EmptyOption never matches here, even with an equal limit, because of the instanceof
        // test above.
        return t70.k_2.m0(this.limit, ((NullOption)object).limit);
    }

    @Override
    public final int hashCode() {
        Integer limit = this.limit;
        if (limit == null) {
            return 0;
        }
        return limit.hashCode();
    }

    @Override
    public final String toString() {
        short key = (short) (RandomSource2.nextInt() ^ -10667);
        short factor = (short) (RandomSource2.nextInt() ^ -1224);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            // The shift for each position is position times factor, XORed with key.
            chars[length] = codec.encode(codec.decode(code) - (length * factor ^ key));
            length++;
        }
        StringBuilder builder = new StringBuilder(new String(chars, 0, length)).append(this.limit);
        return builder.append(AppBootstrap.decode("", (short) (SeedSourceD.getValue() ^ -192), (short) (SeedSourceD.getValue() ^ -10834))).toString();
    }
}
