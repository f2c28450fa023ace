/*
 * Immutable Component that holds a name, a NullableType owner, a MemberRef signature and an
 * ArrayType descriptor. The constructor checks only name for null. equals compares all four fields
 * with Objects2.areEqual. hashCode folds name, owner.value, signature and descriptor.value with
 * multiplier 31. toString alternates decoded text pieces with the fields in a fixed order: text,
 * name, text, owner, text, signature, text, descriptor, text.
 */
package app.mapping2;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.util3.Objects2;

final public class Reference2 extends Component {

    public final String name;
    public final NullableType owner;
    public final MemberRef signature;
    public final ArrayType descriptor;

    public Reference2(
            final String name,
            final NullableType owner,
            final MemberRef signature,
            final ArrayType descriptor) {
        super();
        // The message comes from FileUtils2.decodeString with a key drawn from RandomSource2, and
        // it is computed on each construction whatever the value of name.
        Objects2.requireNonNull(
                name, FileUtils2.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffc92b)));
        this.name = name;
        this.owner = owner;
        this.signature = signature;
        this.descriptor = descriptor;
    }

    @Override
    final public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // A null obj fails instanceof, so equals(null) is false.
        if (!(obj instanceof Reference2)) {
            return false;
        }
        final Reference2 other = (Reference2) obj;

        if (!Objects2.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Objects2.areEqual(this.owner, other.owner)) {
            return false;
        }
        if (!Objects2.areEqual(this.signature, other.signature)) {
            return false;
        }
        if (!Objects2.areEqual(this.descriptor, other.descriptor)) {
            return false;
        }

        return true;
    }

    @Override
    final public int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash. With
        // field hashes 1, 2, 3 and 4, the result is ((1*31+2)*31+3)*31+4 = 31810. Reading
        // owner.value and descriptor.value requires owner and descriptor to be non-null, and the
        // constructor does not check either one.
        int result = 0;
        result = 31 * result + this.name.hashCode();
        result = 31 * result + this.owner.value.hashCode();
        result = 31 * result + this.signature.hashCode();
        result = 31 * result + this.descriptor.value.hashCode();
        return result;
    }

    @Override
    final public String toString() {
        // decode the embedded text
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffa139);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.decode(ch);
            short mask = ShortTable.values[index % ShortTable.values.length];
            codes[index] = codec.encode(((key + key + index) ^ mask) + code);
            index++;
        }
        String caption;
        caption = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(caption);
        {
            StringBuilder builder2 = builder.append(this.name);
            // The text placed between name and owner comes from ArchiveUtils.decodeString, using
            // two shorts derived from fresh RandomSource values.
            int seed = RandomSource.nextInt2();
            builder = builder2.append(
                    ArchiveUtils.decodeString("", (short) (~-13897 & seed | ~seed & ~0x3648), (short) (RandomSource.nextInt2() ^ 0xffffb0ed)));
        }
        builder = builder.append(this.owner);
        {
            // decode the embedded text
            int seed = SeedSourceF.getSeed();
            short key2 = (short) ((seed | 0xffffcd4d) & (~seed | ~-12979));
            int[] codes2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Here the shift is subtracted rather than XORed: each code loses 2 * key2 +
                // index2, so the amount grows by one per position.
                codes2[index2] = codec.encode(codec.decode(ch) - (key2 + key2 + index2));
                index2++;
            }
            StringBuilder builder2 = builder.append(new String(codes2, 0, index2));
            builder = builder2.append(this.signature);
        }
        {
            // The text placed between signature and descriptor comes from ProbeUtil.decodeString,
            // using one seed-derived key.
            int seed = RandomSource.nextInt2();
            builder = builder.append(
                    ProbeUtil.decodeString("", (short) ((seed | 0xfffff45c) & (~seed | ~-2980))));
        }
        builder = builder.append(this.descriptor);
        // decode the embedded text
        int seed = RandomSource2.nextInt();
        short key3 = (short) (~-27693 & seed | ~seed & ~0x6c2c);
        int seed2 = RandomSource2.nextInt();
        short key4 = (short) ((seed2 | 0xffffbf13) & (~seed2 | ~-16621));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code first loses key3 plus its position, then gains key4. For example, with
            // key3 = 10, key4 = 3, index 2 and code 100, the result is 100 - 12 + 3 = 91.
            int code = codec.decode(ch) - (key3 + index3);
            codes3[index3] = codec.encode(code + key4);
            index3++;
        }
        // The last decoded piece closes the string, which is built fresh on every call.
        return builder.append(new String(codes3, 0, index3)).toString();
    }
}
