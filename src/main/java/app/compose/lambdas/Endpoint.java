/*
 * Immutable value holding a title, a path, a header list and options. Equality, hashing and the
 * text form are all built from these four fields. Only headers and options are null-checked in the
 * constructor; title and path are stored as given. The check messages and the toString labels are
 * produced at run time by per-character loops that shift each code point by seed-derived amounts.
 */
package app.compose.lambdas;

import java.util.List;

import app.compose.screens.StringTables;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.state11.Options;
import app.util3.Objects2;

public final class Endpoint extends EndpointBase {

    public final String title, path;
    public final List headers;
    public final Options options;

    public Endpoint(String title, String path, List headers, Options options) {
        int seed = RandomSource.seed();
        short shift = (short) (~-1583 & seed | ~seed & ~0x62e);
        int seed1 = RandomSource.seed();
        short step = (short) ((seed1 | 0xffff9090) & (~seed1 | ~-28528));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is decoded, reduced by shift plus its position, and then increased
            // by step before it is re-encoded.
            int value = codec.decode(codePoint) - (shift + index);
            int carry = step;
            // bitwise addition of step to value
            while (carry != 0) {
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            codes[index] = codec.encode(value);
            // (index & 1) + (index | 1) equals index + 1. For example, 2 gives 0 + 3 = 3, and 3
            // gives 1 + 3 = 4.
            index = (index & 1) + (index | 1);
        }
        Objects2.checkNotNull(headers, new String(codes, 0, index));
        int seed2 = SlotStore.seed();
        short shift2 = (short) (~-12785 & seed2 | ~seed2 & ~0x31f0);
        short base2 = (short) (SlotStore.seed() ^ 0xffffd053);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (shift2 & index2) + (shift2 | index2) equals shift2 + index2. For example, 6 and 3
            // give 2 + 7 = 9.
            codes2[index2] = codec.encode((shift2 & index2) + (shift2 | index2) + codec.decode(codePoint) - base2);
            index2 = (index2 & 1) + (index2 | 1);
        }
        Objects2.checkNotNull(options, new String(codes2, 0, index2));
        this.title = title;
        this.path = path;
        this.headers = headers;
        this.options = options;
    }

    @Override
    public final boolean equals(Object that) {
        // Uses the same four fields as hashCode, so objects that are equal also hash equally.
        if (this == that)
            return true;
        if (!(that instanceof Endpoint))
            return false;
        Endpoint endpoint = (Endpoint) that;
        return Objects2.areEqual(title, endpoint.title) && Objects2.areEqual(path, endpoint.path) && Objects2.areEqual(headers, endpoint.headers) && Objects2.areEqual(options, endpoint.options);
    }

    @Override
    public final int hashCode() {
        // The hash starts from title's hash times 31 and folds in path and then headers with
        // multiplier 31. The options hash is added last.
        return StringTables.hashMixList(headers, StringTables.hashMixString(path, title.hashCode() * 31, 31), 31) + options.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        // The text is assembled as a label, the title, a label, the path, a label, the headers, a
        // label and the options, closed by ')'.
        StringBuilder builder = new StringBuilder(ByteStreams.decode("",
                (short) (~-9432 & (seed = SlotStore.seed()) | ~seed & ~0x24d7), (short) (SlotStore.seed() ^ 0xfffff264))).append(title);
        int seed1 = RandomSource2.seed();
        short shift = (short) (~-3246 & seed1 | ~seed1 & ~0xcad);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each character is shifted down by shift plus its position. The sum is written as AND
            // plus OR, which gives the same result.
            codes[index] = codec.encode(codec.decode(codePoint) - ((shift & index) + (shift | index)));
            index++;
        }
        StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(path);
        int seed2 = RandomSource.seed();
        short shift2 = (short) ((seed2 | 0xffffb556) & (~seed2 | ~-19114));
        short base2 = (short) (RandomSource.seed() ^ 0xffffffde);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            int offset = shift2;
            int carry = index2;
            // bitwise addition of shift2 and index2
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes2[index2] = codec.encode(decoded - offset - base2);
            int increment = 1;
            // bitwise increment of index2
            while (increment != 0) {
                int sum = index2 ^ increment;
                increment = (index2 & increment) << 1;
                index2 = sum;
            }
        }
        return builder1.append(new String(codes2, 0, index2)).append(headers)
                .append(CheckUtils.decodeSingleKey("", (short) (SlotStore.seed() ^ 0xffffc31f))).append(options).append(')').toString();
    }

}
