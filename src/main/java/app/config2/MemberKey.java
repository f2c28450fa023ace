/*
 * Immutable key that pairs an owning ClassName with an Identifier descriptor, for use where two
 * keys must match by value. equals and hashCode both work only from these two fields. The
 * constructor rejects a null owner through Objects2.requireNonNull but stores the descriptor
 * without a check. toString starts with the owner's name, passed through StringUtils2.replace with
 * '.' and '/', then adds text from a decoding loop and the descriptor, and passes the result
 * through a not-null check before returning it.
 */
package app.config2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.text3.StringUtils2;
import app.util3.Objects2;

final public class MemberKey {

    static {
        // Runs once, when the class is initialized, before any MemberKey can be built.
        ClassName.topLevel(Names.senary);
    }

    public final ClassName owner;
    public final Identifier descriptor;

    public MemberKey(final ClassName owner, final Identifier descriptor) {
        super();
        int seed = RandomSource.nextInt2();
        // The failure message is built by SignatureUtils.decodeWith on every construction, even
        // when owner is not null.
        Objects2.requireNonNull(
                owner, SignatureUtils.decodeWith("", (short) (~-2741 & seed | ~seed & ~0xab4), (short) (RandomSource.nextInt2() ^ 0xffffe284)));
        this.owner = owner;
        this.descriptor = descriptor;
    }

    @Override
    final public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reading any field.
        if (!(obj instanceof MemberKey)) {
            return false;
        }
        final MemberKey other = (MemberKey) obj;
        if (!Objects2.areEqual(this.owner, other.owner)) {
            return false;
        }
        if (!Objects2.areEqual(null, null)) {
            return false;
        }
        if (!Objects2.areEqual(this.descriptor, other.descriptor)) {
            return false;
        }
        if (!Objects2.areEqual(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    final public int hashCode() {
        // 961 is 31 squared, so the owner hash is weighted above the descriptor hash. For example,
        // owner hash 1 and descriptor hash 2 give (2 + 961) * 31 = 29853. Both fields are
        // dereferenced, so a null descriptor throws NullPointerException here.
        int result = this.owner.hashCode() * 961;
        return (this.descriptor.hashCode() + result) * 31;
    }

    @Override
    final public String toString() {
        StringBuilder builder = new StringBuilder().append(
                StringUtils2.replace(this.owner.getName(), '.', '/'));
        {
            // decode the embedded text
            short key = (short) (SlotStore.getIntHashSeed() ^ 0xffffe433);
            short offset = (short) (SlotStore.getIntHashSeed() ^ 0xffffacba);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            // The codes array has one slot per source char. Each char's code is shifted by key +
            // index - offset and then re-encoded. index counts the filled slots, so the String
            // reads only those.
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.decode(ch);
                codes[index] = codec.encode(key + index + code - offset);
                index++;
            }
            builder = builder.append(new String(codes, 0, index));
        }
        builder = builder.append(this.descriptor);
        final String constructed = builder.toString();
        {
            // decode the embedded text
            int seed = SeedSourceF.getSeed();
            short key = (short) ((seed | 0xfffffad0) & (~seed | ~-1328));
            int seed2 = SeedSourceF.getSeed();
            short step = (short) (~-5882 & seed2 | ~seed2 & ~0x16f9);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.decode(ch);
                // The mask cycles through ShortTable.values by index modulo its length, so input
                // longer than the table reuses entries from the start. Each code gains (2 * key +
                // index * step) XOR mask.
                short mask = ShortTable.values[index % ShortTable.values.length];
                int value = (key + key + index * step) ^ mask;
                codes[index] = codec.encode(value + code);
                index++;
            }
            // The check receives the built string and the decoded text, and the method then
            // returns the same built string.
            Objects2.checkNotNullValue(constructed, new String(codes, 0, index));
        }
        return constructed;
    }
}
