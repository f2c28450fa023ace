/*
 * Link has the same shape as Chip: it is a BalanceHeader value that holds a label and a Session
 * target, and equals and hashCode work over both fields. The constructor passes both arguments to
 * null checks, and each check's message is decoded character by character. toString places three
 * decoded pieces around the label and the target. Every key used for decoding comes from seed
 * sources at the time of the call.
 */
package app.autopay.internal;

import app.dispatch3.BalanceHeader;

import app.model11.Session;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;

import app.util3.Objects2;

public final class Link extends BalanceHeader {

    public final String label;
    public final Session target;

    public Link(Session target, String label) {
        // decode the message for the null check of label
        int seed1 = RandomSource.nextInt2();
        // Both keys keep only the low 16 bits of bit mixes of a fresh random value.
        short base = (short) ((seed1 | 0xffffa061) & (~seed1 | ~-24479));
        int seed2 = RandomSource.nextInt2();
        short offset = (short) ((seed2 | 0xffffdfde) & (~seed2 | ~-8226));
        int[] content = new int["".length()];
        CharCursor reader1 = new CharCursor("");
        int index1 = 0;
        while (reader1.hasNext()) {
            int char0 = reader1.nextChar();
            CharCodec codec1 = CharCodec.forCode(char0);
            int measured = codec1.measure(char0);
            // Each code is recovered by subtracting base plus the position from the measured
            // character, and then subtracting the offset.
            content[index1] = codec1.transform(measured - (base + index1) - offset);
            index1++;
        }
        // The label check runs before the target check, so its message is the first one reported.
        Objects2.checkNotNull(label, new String(content, 0, index1));

        // decode the message for the null check of target
        short shift = (short) (RandomSource2.nextInt() ^ 0xffffd85b);
        int[] content2 = new int["".length()];
        CharCursor reader2 = new CharCursor("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int char0 = reader2.nextChar();
            CharCodec codec2 = CharCodec.forCode(char0);
            int measured = codec2.measure(char0);
            // key is the same for each character because shift does not change inside the loop;
            // each character's code is reduced by three times shift plus its position.
            int key = shift + shift + shift;
            content2[index2] = codec2.transform(measured - (key + index2));
            index2++;
        }
        // The fields are assigned only after both checks have run.
        Objects2.checkNotNull(target, new String(content2, 0, index2));
        this.label = label;
        this.target = target;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Link)) return false;
        Link other = (Link) object;
        return Objects2.equal(label, other.label) &&
                Objects2.equal(target, other.target);
    }

    @Override
    public int hashCode() {
        int result = label.hashCode();
        result = 31 * result + target.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // decode the opening text piece
        int seed1 = SeedSourceD.getSeed();
        short shift = (short) ((seed1 | 0xffffa092) & (~seed1 | ~-24430));
        int[] content = new int["".length()];
        CharCursor reader1 = new CharCursor("");
        int index1 = 0;
        while (reader1.hasNext()) {
            int char0 = reader1.nextChar();
            CharCodec codec1 = CharCodec.forCode(char0);
            // Here the key is combined with the position by XOR instead of addition, and the
            // result is subtracted from the measured character.
            content[index1] = codec1.transform(codec1.measure(char0) - (shift ^ index1));
            index1++;
        }
        StringBuilder builder = new StringBuilder(new String(content, 0, index1));
        builder.append(label);

        // decode the next text piece
        int seed2 = RandomSource2.nextInt();
        short shift2 = (short) ((seed2 | 0xffffd3f4) & (~seed2 | ~-11276));
        int[] content2 = new int["".length()];
        CharCursor reader2 = new CharCursor("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int char0 = reader2.nextChar();
            CharCodec codec2 = CharCodec.forCode(char0);
            int measured = codec2.measure(char0);
            // The middle piece adds the XOR of key and position to the measured character instead
            // of subtracting it.
            content2[index2] = codec2.transform((shift2 ^ index2) + measured);
            index2++;
        }
        builder.append(new String(content2, 0, index2));
        builder.append(target);
        int seed3 = SeedSourceD.getSeed();
        // The closing piece comes from ByteStreams.decodeString, given a source string and a
        // 16-bit key taken from a fresh seed.
        builder.append(ByteStreams.decodeString("\r", (short) ((seed3 | 0xfffff3e2) & (~seed3 | ~-3102))));
        return builder.toString();
    }
}
