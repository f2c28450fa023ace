/*
 * Wraps a required text value as a settle action whose equality and hash depend only on that text.
 * The constructor rejects null text with a message rebuilt at run time. toString joins a
 * run-time-built prefix, the text and a decoded suffix.
 */
package app.codec14;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class Name extends SettleAction {

    public final String text;

    public Name(String text) {

        // decode the embedded check message
        short key = (short) (SeedSourceF.getSeed() ^ 0xffffcd56);
        // Each code point is shifted back by key plus its index, using the codec chosen for that
        // code point, to rebuild the null-check message.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;

        while (cursor.hasNext()) {

            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[i] = codec.fromValue(codec.toValue(codePoint) - (key + i));
            i++;

        }

        // Null text fails here, before the field is assigned, so a built Name never holds null
        // text; hashCode depends on that.
        Objects2.checkNotNull(text, new String(chars, 0, i));

        this.text = text;

    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) {

            return true;

        }

        if (!(o instanceof Name)) {

            return false;

        }

        Name other = (Name) o;

        if (!Objects2.areEqual(text, other.text)) {

            return false;

        }

        return true;

    }

    @Override
    public final int hashCode() {

        // Consistent with equals, because both use only text.
        return (text).hashCode();

    }

    @Override
    public final String toString() {

        // Unlike the constructor, each code point here is shifted back by key plus index and then
        // by a second seed-derived shift.
        short key = (short) (RandomSource2.nextInt() ^ 0xffffca13);
        short shift = (short) (RandomSource2.nextInt() ^ 0xffffac7f);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;

        while (cursor.hasNext()) {

            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[i] = codec.fromValue(codec.toValue(codePoint) - (key + i) - shift);
            i++;

        }

        StringBuilder sb = new StringBuilder(

                new String(chars, 0, i)

        );

        return androidx.activity.b_2.n(sb, text,
                CheckUtils.decodeString("", (short) (SeedSourceD.getSeed() ^ 0xffffb8db)));

    }

}
