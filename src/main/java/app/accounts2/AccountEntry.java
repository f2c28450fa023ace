/*
 * Holds an immutable account entry made of a name, a label and an Event2 amount, with equality
 * over all three fields. The constructor passes name to Objects2.requireNonNull before any field
 * is set, and the message for that check is rebuilt on each call from an embedded string. toString
 * joins fixed fragments from several decoder helpers with the fields in the order name, label,
 * amount.
 */
package app.accounts2;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.SlotStore;
import app.style5.Event2;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class AccountEntry {
    public final String name;
    public final String label;
    public final Event2 amount;

    public AccountEntry(String name, String label, Event2 amount) {
        // The key is cut to 16 bits. The loop below also mixes each code point's index into its
        // shift, so the same character can decode differently at different positions.
        short key = (short) (RandomSource.nextInt2() ^ 0xffffe488);
        // Decode the embedded string one code point at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            // Each output is the codec's transform of (key XOR index) plus the measured value of
            // the input code point.
            codes[i] = codec.transform((key ^ i) + codec.measure(ch));
            i++;
        }
        Objects2.requireNonNull(name, new String(codes, 0, i));
        this.name = name;
        this.label = label;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AccountEntry)) return false;
        AccountEntry other = (AccountEntry) obj;
        if (!Objects2.equal(this.name, other.name)) return false;
        if (!Objects2.equal(this.label, other.label)) return false;
        if (!Objects2.equal(this.amount, other.amount)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The label is mixed by StringTables.hashMixString starting from name.hashCode() * 31, and
        // then the amount's hash is added. Name and amount are dereferenced directly, so both must
        // be non-null here, although equals accepts nulls through Objects2.equal.
        return StringTables.hashMixString(this.label, (this.name.hashCode() * 31), 31) + this.amount.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(ByteStreams.decodeString("", (short) (SlotStore
                .getIntHashSeed() ^ 0xfffff9f8))).append(name);
        sb.append(LibraryLocator.decryptString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffb9c1))).append(label);
        short key = (short) (MersenneRandom.nextInt() ^ 0xfffff14a);
        int seed = MersenneRandom.nextInt();
        // The expression (seed | c) & (~seed | ~d) folds a fresh MersenneRandom draw into a second
        // 16-bit key. Both keys are drawn anew on every toString call.
        short key2 = (short) ((seed | 0xffffc914) & (~seed | ~-14060));
        // Decode the embedded string one code point at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forCode(ch);
            // Here the shift is subtracted: the measured value minus ((index * key2) XOR key).
            codes[i] = codec.transform(codec.measure(ch) - ((i * key2) ^ key));
            i++;
        }
        sb.append(new String(codes, 0, i)).append(this.amount);
        int seed2 = SlotStore.getIntHashSeed();
        // The closing fragment takes two 16-bit keys, both derived from SlotStore hash seeds.
        sb.append(AppBootstrap.decodeStringTable("", (short) ((seed2 | 0xffffa680) & (~seed2 | ~-22912)),
                (short) (SlotStore.getIntHashSeed() ^ 0xffff9389)));
        return sb.toString();
    }
}
