/*
 * Chip is a BalanceHeader value that holds a label and a Session target, and it is compared and
 * hashed on both fields. Its constructor builds the label's null-check message from text decoded
 * one character at a time. toString builds a description by placing decoded text pieces between
 * the label and the target. Each decoding step draws fresh integers from seed sources, so its keys
 * come from those sources at the time of the call.
 */
package app.autopay.internal;

import app.dispatch3.BalanceHeader;

import app.model11.Session;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;

import app.util3.Objects2;

public final class Chip extends BalanceHeader {

    public final String label;
    public final Session target;

    public Chip(Session target, String label) {
        // decode the message for the null check
        int seed1 = SeedSourceF.getSeed();
        short base = (short) (~-3022 & seed1 | ~seed1 & ~0xbcd);
        int seed2 = SeedSourceF.getSeed();
        short offset = (short) ((seed2 | 0xfffffacf) & (~seed2 | ~-1329));
        // The output array is sized to the source length because each source character yields at
        // most one output code; index1 then counts how many codes were written.
        int[] content = new int["".length()];
        CharCursor reader1 = new CharCursor("");
        int index1 = 0;
        while (reader1.hasNext()) {
            int char0 = reader1.nextChar();
            CharCodec codec1 = CharCodec.forCode(char0);
            // Each output code is the measured character plus base, its position and the offset,
            // so the same character gives a different result at each index.
            int shifted = base + index1 + codec1.measure(char0);
            content[index1] = codec1.transform(shifted + offset);
            index1++;
        }
        // The label is passed to Objects2.checkNotNull before any field is assigned, and target is
        // not passed to a check here.
        Objects2.checkNotNull(label, new String(content, 0, index1));
        this.label = label;
        this.target = target;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Chip)) return false;
        Chip other = (Chip) object;
        return Objects2.equal(label, other.label) &&
                Objects2.equal(target, other.target);
    }

    @Override
    public int hashCode() {
        // The two field hashes are combined with the usual multiply-by-31 step, and they match the
        // two fields that equals compares.
        int result = label.hashCode();
        result = 31 * result + target.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // toString appends, in order, a decoded opening piece, the label, a decoded middle piece,
        // the target and a decoded closing piece.
        StringBuilder builder = new StringBuilder(NetProbe.decodeShifted("", (short) (RandomSource.nextInt2() ^ 0xffffcd55)));
        builder.append(label);

        // decode the next text piece
        short shift = (short) (SeedProvider.getSeedInt() ^ 0x537e);
        int[] content = new int["".length()];
        CharCursor reader1 = new CharCursor("");
        int index1 = 0;
        while (reader1.hasNext()) {
            int char0 = reader1.nextChar();
            CharCodec codec1 = CharCodec.forCode(char0);
            int measured = codec1.measure(char0);
            // The mask cycles through ShortTable.table by taking the position modulo the table
            // length, so a source longer than the table reuses its entries.
            short mask = ShortTable.table[index1 % ShortTable.table.length];
            int key = shift + index1;
            content[index1] = codec1.transform(measured - (mask ^ key));
            index1++;
        }
        builder.append(new String(content, 0, index1));
        builder.append(target);

        // decode the closing text piece
        int seed1 = SeedProvider.getSeedInt();
        short base = (short) ((seed1 | 0x61cc) & (~seed1 | ~25036));
        int seed2 = SeedProvider.getSeedInt();
        short offset = (short) ((seed2 | 0x6c56) & (~seed2 | ~27734));
        int[] content2 = new int["".length()];
        CharCursor reader2 = new CharCursor("");
        int index2 = 0;
        while (reader2.hasNext()) {
            int char0 = reader2.nextChar();
            CharCodec codec2 = CharCodec.forCode(char0);
            int value = codec2.measure(char0) - (base + index2);
            content2[index2] = codec2.transform(value + offset);
            index2++;
        }
        builder.append(new String(content2, 0, index2));
        return builder.toString();
    }
}
