/*
 * Holds a source and a target of type o0_2, together with a required name and a suffix string. The
 * constructor rejects a null name through Objects2.checkNotNull before any field is assigned,
 * while suffix gets no such check. equals compares source, name, suffix and target in turn, and
 * hashCode folds the same four fields, which keeps the two consistent. toString interleaves those
 * fields with label text decoded on each call, and each label uses its own key and scheme.
 */
package app.model27;

import app.api.ConstantValue;
import app.compose.screens.StringTables;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.JsonBindings;
import app.reflect2.JsonReaderPool;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceE;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import com.launchdarkly.sdk.android.o0_2;

/** Model class storing a source value, a name string and a target value. */
public final class KeyedRecord {
    public final o0_2 source;
    public final String name;
    public final String suffix;
    public final o0_2 target;

    public KeyedRecord(ConstantValue source, ConstantValue target, String name, String suffix) {
        // The check runs before any assignment, so a null name stops construction before any field
        // is set.
        Objects2.checkNotNull(name, IntegrityChecker.decodeString("", (short) (SeedSourceE.nextInt2() ^ 0xfffffabc), (short) (SeedSourceE.nextInt2() ^ 0xffffe959)));
        this.source = source;
        this.name = name;
        this.suffix = suffix;
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyedRecord)) {
            return false;
        }
        final KeyedRecord otherTriple = (KeyedRecord) other;
        o0_2 otherSource = otherTriple.source;
        if (!Objects2.areEqual(this.source, otherSource)) {
            return false;
        }
        if (!Objects2.areEqual(this.name, otherTriple.name)) {
            return false;
        }
        if (!Objects2.areEqual(this.suffix, otherTriple.suffix)) {
            return false;
        }
        return Objects2.areEqual(this.target, otherTriple.target);
    }

    @Override
    public final int hashCode() {
        // The fold order matches equals: source seeds the total, the helper folds in name and then
        // suffix with multiplier 31, and the target hash is added last.
        int hash = this.source.hashCode() * 31;
        hash = StringTables.accumulateHash(this.name, hash, 31);
        hash = StringTables.accumulateHash(this.suffix, hash, 31);
        return this.target.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(ByteStreams.decodeStringWithKey("", (short) (SeedSourceD.seed() ^ 0xffffdc8a), (short) (SeedSourceD.seed() ^ 0xffffb1cb))).append(this.source);
        // Key and step come from successive seed reads, each XORed with its own constant and cut
        // to 16 bits.
        short nameKey = (short) (SeedProvider.getSeedInt() ^ 0xe1d);
        short nameStep = (short) (SeedProvider.getSeedInt() ^ 0x77e6);
        // decode the label placed before the name
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameLength = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The amount added to each code point is key XOR (index times step), so key 6 and step
            // 3 at index 1 add 6 ^ 3 = 5, turning 100 into 105.
            nameCodes[nameLength] = codec.encode((nameKey ^ (nameLength * nameStep)) + codec.decode(ch));
            nameLength++;
        }
        builder.append(new String(nameCodes, 0, nameLength)).append(this.name);
        builder.append(JsonReaderPool.decodeChars("", (short) (SeedSourceD.seed() ^ 0xffffa3dd))).append(this.suffix);
        short targetKey = (short) (SeedSourceD.seed() ^ 0xffffbe64);
        // decode the label placed before the target, masked by the shared table
        int[] targetCodes = new int["".length()];
        CharCursor targetCursor = new CharCursor("");
        int targetLength = 0;
        while (targetCursor.hasNext()) {
            int ch = targetCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The mask cycles through ShortTable.KEYS by index modulo its length, so a label
            // longer than the table reuses it from the start.
            short mask = ShortTable.KEYS[targetLength % ShortTable.KEYS.length];
            // The amount added is (twice the key plus index) XOR mask, so key 4, index 1 and mask
            // 2 give 9 ^ 2 = 11, turning 100 into 111.
            targetCodes[targetLength] = codec.encode(((targetKey + targetKey + targetLength) ^ mask) + codec.decode(ch));
            targetLength++;
        }
        return builder.append(new String(targetCodes, 0, targetLength)).append(this.target)
                .append(JsonBindings.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xffffb56a), (short) (SlotStore.getIntHashSeed() ^ 0xffff9a1e))).toString();
    }
}
