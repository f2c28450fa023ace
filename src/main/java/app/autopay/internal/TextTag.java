/*
 * TextTag is a BalanceHeader that holds one text value, with equality and hash based on that text.
 * The constructor decodes its null-check message one character at a time. toString passes a
 * decoded opening piece, the text and a decoded closing piece to an external call.
 */
package app.autopay.internal;

import app.dispatch3.BalanceHeader;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;

import app.util3.Objects2;

public final class TextTag extends BalanceHeader {

    public final String text;

    public TextTag(String text) {
        // decode the message for the null check
        int seed1 = SeedSourceD.getSeed();
        short base = (short) ((seed1 | 0xffffb3d2) & (~seed1 | ~-19502));
        int seed2 = SeedSourceD.getSeed();
        short offset = (short) (~-19513 & seed2 | ~seed2 & ~0x4c38);
        int[] content = new int["".length()];
        CharCursor reader1 = new CharCursor("");
        int index1 = 0;
        while (reader1.hasNext()) {
            int char0 = reader1.nextChar();
            CharCodec codec1 = CharCodec.forCode(char0);
            // Each code is the measured character plus base and its position, minus the offset.
            int shifted = base + index1 + codec1.measure(char0);
            content[index1] = codec1.transform(shifted - offset);
            index1++;
        }
        // The check runs before the field is assigned.
        Objects2.checkNotNull(text, new String(content, 0, index1));
        this.text = text;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TextTag)) return false;
        TextTag other = (TextTag) object;
        return Objects2.equal(text, other.text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        int seed = RandomSource.nextInt2();
        // The opening piece is decoded with two 16-bit keys and the closing piece with one, each
        // key taken from a fresh seed; both pieces go with the builder and the text to the
        // external call, whose result is returned.
        return androidx.activity.b_2.n(new StringBuilder(ByteStreams.decodeStringWithKey("",
                (short) (~-3325 & seed | ~seed & ~0xcfc), (short) (RandomSource.nextInt2() ^ 0xffffaa63))), text,
                MersenneRandom.decodeStringWithIndex("", (short) (AppBootstrap.getSeed() ^ 0xfffffefb)));
    }
}
