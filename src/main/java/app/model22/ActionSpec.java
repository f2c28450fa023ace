/*
 * Wraps one Tag as a Component. It supplies default options built on the container serializer and
 * writes itself to JSON as a named array whose contents PairHandler fills in. Its kind, name and
 * display text are strings decoded on each call, using keys drawn from seeded sources. Equality
 * and hashing depend on the wrapped options alone. The label comes from the shared LIMITS role,
 * not from the instance.
 */
package app.model22;

import app.api.Component;
import app.api.Context2;
import app.api.Defaults;
import app.api.Options2;
import app.codec11.PairHandler;
import app.codec9.ContainerSerializer;
import app.model27.Tag;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.state.Header;
import app.util3.Objects2;
import json.JsonWriter;
import modes2.AccountRole;

public final class ActionSpec implements Component {

    /**
     * This role is built once from 11 and 0 and shared by every instance, so all ActionSpec
     * objects report the same label.
     */
    public static final AccountRole LIMITS = new AccountRole(11, 0);

    /**
     * This is the only per-instance state, and it feeds the JSON output, toString, equals and
     * hashCode.
     */
    public final Tag options;

    public ActionSpec(Tag options) {
        this.options = options;
    }

    @Override
    public final Options2 defaultOptions() {
        ContainerSerializer serializer = ContainerSerializer.INSTANCE;
        Header header = Defaults.DEFAULT_HEADER;
        // Only the container serializer and a false flag reach the returned options.
        return new Options2(serializer, false);
    }

    @Override
    public final void writeTo(JsonWriter writer, Context2 context) {
        // Each key is (~x | K) & (~K | x), which equals ~(x ^ K) cut to 16 bits. For example, a
        // draw of 0 gives -14885 for the first key.
        int len3 = SeedSourceF.nextInt();
        int len4 = SeedSourceF.nextInt();
        // The name goes out before beginArray, so the array becomes the value of that field.
        writer.name(CheckUtils.decodeWithKeys("", (short) ((~len3 | 14884) & (-14885 | len3)), (short) ((~len4 | 4969) & (-4970 | len4))));

        Header header = Defaults.DEFAULT_HEADER;
        writer.beginArray();
        // PairHandler writes the tag between the brackets with the same writer and context, and
        // endArray must follow to close them.
        PairHandler.INSTANCE.writeTo(writer, context, options);

        writer.endArray();
    }

    @Override
    public final String kind() {
        // The key is the next seeded int XOR -10307, cut to 16 bits.
        return FileUtils2.decodeString("", (short) (SeedSourceF.nextInt() ^ -10307));
    }

    @Override
    public final String name() {
        // Key a is the hash seed XOR -23855 in 16 bits. Each character read by the cursor is
        // decoded at its own index.
        short a = (short) (SlotStore.getIntHashSeed() ^ -23855);
        int length = "".length();
        int[] decoded = new int[length];
        CharCursor it = new CharCursor("");
        int cntr = 0;
        while (it.hasNext()) {
            int g = it.nextChar();
            CharCodec codec = CharCodec.forCode(g);
            int size = codec.measure(g);
            // Taking the index modulo the table length cycles through ShortTable, so inputs longer
            // than the table stay in bounds.
            short b = ShortTable.table[cntr % ShortTable.table.length];
            // sum = a + a + cntr, added with carry loops
            int sum = a;
            int carry = a;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            carry = cntr;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // The table entry is XORed with the sum, and then the measured size is added. For
            // example, a=1, cntr=2, b=0 and size=1 give (1+1+2)^0+1 = 5 before the codec maps it.
            int res = b ^ sum;
            carry = size;
            while (carry != 0) {
                int next = res ^ carry;
                carry = (res & carry) << 1;
                res = next;
            }
            decoded[cntr] = codec.transform(res);
            // This adds one to cntr with the same carry method. cntr is both the write index and
            // the final length.
            int step = 1;
            while (step != 0) {
                int next = cntr ^ step;
                step = (cntr & step) << 1;
                cntr = next;
            }
        }
        // Only the first cntr entries form the name, one per character read.
        return new String(decoded, 0, cntr);
    }

    @Override
    public final String label() {
        return LIMITS.label();
    }

    @Override
    public final String toString() {
        // d is the PCG draw XOR -13793. c equals ~(val ^ 21106), so a draw of 0 gives -21107.
        short d = (short) (PcgRandom.getInt() ^ -13793);
        int val = PcgRandom.getInt();
        short c = (short) (~-21107 & val | ~val & ~21106);

        int length = "".length();
        int[] decoded = new int[length];
        CharCursor it = new CharCursor("");
        int cntr = 0;

        while (it.hasNext()) {
            int g = it.nextChar();
            CharCodec codec = CharCodec.forCode(g);
            int size = codec.measure(g);
            // Each value is index + d + size + c. For example, cntr=0, d=2, size=1 and c=3 give 6
            // before the codec maps it.
            int shift = cntr + d;

            // add size, then c, to shift with carry loops
            int i = shift;
            int j = size;
            int carry;
            int z;

            while (j != 0) {
                carry = i & j;
                z = i ^ j;
                j = carry << 1;
                i = z;
            }

            int y = i;
            int x = c;

            while (x != 0) {
                carry = y & x;
                z = y ^ x;
                x = carry << 1;
                y = z;
            }

            decoded[cntr] = codec.transform(y);
            cntr++;
        }

        String head = new String(decoded, 0, cntr);

        // The output is the decoded prefix, then the options' own text, then a decoded suffix, in
        // that order.
        return new StringBuilder(head)
                .append(options)
                .append(NetProbe.decodeShifted("", (short) (PcgRandom.getInt() ^ -629)))
                .toString();
    }

    @Override
    public final int hashCode() {
        // Hashing the options alone keeps this consistent with equals. A null options makes this
        // throw NullPointerException.
        return options.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check also rejects null.
        if (!(o instanceof ActionSpec)) return false;
        ActionSpec that = (ActionSpec) o;
        return Objects2.equalOrNull(options, that.options);
    }
}
