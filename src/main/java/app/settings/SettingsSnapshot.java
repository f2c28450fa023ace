/*
 * Bundles a score, o0_2 and ValueTriple values, a CardStateHolder and two strings into one
 * immutable record with value-based equality, hashing and a text form. The constructor takes nine
 * values and fills the other seven o0_2 fields with the single shared DefaultPolicy.INSTANCE
 * reference. toString appends every field behind a label piece. Some of these pieces come from
 * static decode helpers, and the rest are rebuilt in place by shifting character codes with keys
 * drawn from seed sources. The output follows the append order, not the declaration order.
 */
package app.settings;

import com.launchdarkly.sdk.android.o0_2;

import java.util.Objects;

import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.ReflectiveUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;
import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;

import app.api.DefaultPolicy;
import app.api.ConstantValue;

public final class SettingsSnapshot {

    public final String label;
    public final String title;
    public final o0_2 context;
    public final CardStateHolder state;
    public final o0_2 payload;
    public final ValueTriple action;
    public final double score;
    public final o0_2 note;
    public final ValueTriple trigger;
    public final o0_2 value;
    public final o0_2 marker;
    public final o0_2 variant;
    public final o0_2 extra;
    public final o0_2 item;
    public final o0_2 link;
    public final o0_2 origin;

    /**
     * Parameters come in an order unrelated to the field order; item and extra are ConstantValue
     * arguments stored in o0_2 fields, and note is the only o0_2 taken directly.
     */
    public SettingsSnapshot(double score, o0_2 note, CardStateHolder state, ValueTriple action, String label, ConstantValue item, ValueTriple trigger, String title, ConstantValue extra) {
        this.label = label;
        this.title = title;
        this.extra = extra;
        this.payload = DefaultPolicy.INSTANCE;
        this.note = note;
        this.score = score;
        this.state = state;
        this.action = action;
        // Each of these copies the field set just before it, a chain starting at payload, so
        // payload must be assigned first and all seven fields end up holding the same object.
        this.context = this.payload;
        this.value = this.context;
        this.marker = this.value;
        this.item = item;
        this.trigger = trigger;
        this.link = this.marker;
        this.variant = this.link;
        this.origin = this.variant;
    }

    /**
     * Fields are appended in the order score, payload, note, state, action, label, context, value,
     * marker, item, trigger, title, extra, link, variant, origin, with one more rebuilt piece
     * after origin as the closing text.
     */
    @Override
    public String toString() {
        // Field labels are decoded from obfuscated string data at runtime.
        StringBuilder builder = new StringBuilder(SignatureUtils.decode("",
                (short) (SeedSourceF.seed() ^ 0xfffff696))).append(score);
        int seed = RandomSource.seed();
        int seed2 = RandomSource.seed();
        builder.append(ArchiveUtils.decode("", (short) (seed ^ 0xffff9dc5),
                (short) (seed2 ^ 0xffffdc95))).append(payload);

        // The offset is twice the key plus the index: with key 4, the character at n 3 is lowered
        // by 11.
        short key = (short) (PcgRandom.seed() ^ 0xffffdaba);
        short step;
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes[n] = codec.fromCode(codec.toCode(ch) - (key + key + n));
            n++;
        }
        builder.append(new String(codes, 0, n)).append(note);

        key = (short) (SeedProvider.seed() ^ 0xa64);
        codes = new int["".length()];
        cursor = new CharCursor("");
        n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The modulo wraps the index so ShortTable.VALUES repeats for pieces longer than the
            // table; each code is lowered by the table entry XORed with key plus n.
            short mask = ShortTable.VALUES[n % ShortTable.VALUES.length];
            codes[n] = codec.fromCode(code - (mask ^ (key + n)));
            n++;
        }
        builder.append(new String(codes, 0, n)).append(state);

        key = (short) (SlotStore.seed() ^ 0xffff8393);
        step = (short) (SlotStore.seed() ^ 0xffffb661);
        codes = new int["".length()];
        cursor = new CharCursor("");
        n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Key plus n is subtracted and step added back, so with key 10, step 3 and n 2 the net
            // change is minus 9.
            codes[n] = codec.fromCode(codec.toCode(ch) - (key + n) + step);
            n++;
        }
        builder.append(new String(codes, 0, n)).append(action);

        key = (short) (SeedProvider.seed() ^ 0x6f0c);
        step = (short) (SeedProvider.seed() ^ 0x3d5f);
        codes = new int["".length()];
        cursor = new CharCursor("");
        n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // This reverses the previous loop's signs: key plus n is added and step subtracted, so
            // with key 10, step 3, n 2 the code rises by 9.
            codes[n] = codec.fromCode(key + n + codec.toCode(ch) - step);
            n++;
        }
        builder.append(new String(codes, 0, n)).append(label);

        key = (short) (PcgRandom.seed() ^ 0xffffbaef);
        step = (short) (PcgRandom.seed() ^ 0xfffff12c);
        codes = new int["".length()];
        cursor = new CharCursor("");
        n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.VALUES[n % ShortTable.VALUES.length];
            // n is multiplied by step and added to twice the key, the table entry is XORed in, and
            // the result is added to the code; with key 1, step 2, n 3 the inner sum is 8 before
            // the XOR.
            codes[n] = codec.fromCode((mask ^ (key + key + n * step)) + code);
            n++;
        }
        builder.append(new String(codes, 0, n)).append(context);

        key = (short) (SeedSourceF.seed() ^ 0xffff8e9f);
        codes = new int["".length()];
        cursor = new CharCursor("");
        n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // A running shift: key plus n is taken off, so consecutive characters are lowered by
            // key, key+1, key+2 and so on.
            codes[n] = codec.fromCode(codec.toCode(ch) - (key + n));
            n++;
        }
        builder.append(new String(codes, 0, n)).append(value);

        key = (short) (SeedProvider.seed() ^ 0x213f);
        step = (short) (SeedProvider.seed() ^ 0x2e27);
        codes = new int["".length()];
        cursor = new CharCursor("");
        n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Both key plus n and step are subtracted; for example, key 5, step 2, n 1 lowers the
            // code by 8.
            codes[n] = codec.fromCode(codec.toCode(ch) - (key + n) - step);
            n++;
        }
        builder.append(new String(codes, 0, n)).append(marker);

        // The labels before item and trigger come from the CheckUtils and ReflectiveUtils decode
        // helpers instead of an inline loop.
        builder.append(CheckUtils.decode("",
                (short) (SeedProvider.seed() ^ 0x4af5))).append(item);
        builder.append(ReflectiveUtils.decode("",
                (short) (MersenneRandom.seed() ^ 0xffff9ff2))).append(trigger);

        key = (short) (MersenneRandom.seed() ^ 0xffffa86d);
        codes = new int["".length()];
        cursor = new CharCursor("");
        n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The code is raised by key XOR n, so with key 6 the offsets for n 0, 1 and 2 are 6, 7
            // and 4.
            codes[n] = codec.fromCode((key ^ n) + codec.toCode(ch));
            n++;
        }
        builder.append(new String(codes, 0, n)).append(title);

        key = (short) (MersenneRandom.seed() ^ 0xfffff41a);
        codes = new int["".length()];
        cursor = new CharCursor("");
        n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Raises each code by key plus n, the mirror of the running shift used before value.
            codes[n] = codec.fromCode(key + n + codec.toCode(ch));
            n++;
        }
        builder.append(new String(codes, 0, n)).append(extra);

        key = (short) (SeedSourceF.seed() ^ 0xffffd2a6);
        codes = new int["".length()];
        cursor = new CharCursor("");
        n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Twice the key plus n is added; with key 3 and n 1 the code rises by 7.
            codes[n] = codec.fromCode(key + key + n + code);
            n++;
        }
        builder.append(new String(codes, 0, n)).append(link);

        key = (short) (SeedSourceD.seed() ^ 0xffffdcd5);
        step = (short) (SeedSourceD.seed() ^ 0xfffffbe4);
        codes = new int["".length()];
        cursor = new CharCursor("");
        n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // n times step is XORed with key and subtracted; at n 0 the product is zero, so the
            // offset is just key.
            codes[n] = codec.fromCode(codec.toCode(ch) - ((n * step) ^ key));
            n++;
        }
        builder.append(new String(codes, 0, n)).append(variant);

        key = (short) (SeedSourceF.seed() ^ 0xffff917d);
        step = (short) (SeedSourceF.seed() ^ 0xffffe24d);
        codes = new int["".length()];
        cursor = new CharCursor("");
        n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.VALUES[n % ShortTable.VALUES.length];
            // Like the earlier table-masked loop, but the masked quantity is n times step plus
            // key, so step sets how fast the offset drifts along the piece.
            codes[n] = codec.fromCode(code - (mask ^ (n * step + key)));
            n++;
        }
        builder.append(new String(codes, 0, n)).append(origin);

        key = (short) (RandomSource2.seed() ^ 0xffffa8a6);
        step = (short) (RandomSource2.seed() ^ 0xffffe7ba);
        codes = new int["".length()];
        cursor = new CharCursor("");
        n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // Adds (n times step) XOR key to each code; this last piece closes the text, and only
            // here does the builder become the returned string.
            codes[n] = codec.fromCode(((n * step) ^ key) + code);
            n++;
        }
        return builder.append(new String(codes, 0, n)).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingsSnapshot)) return false;
        SettingsSnapshot that = (SettingsSnapshot) other;
        // Double.compare treats NaN as equal to itself and tells 0.0 from -0.0, matching the
        // Double.hashCode used in hashCode.
        if (Double.compare(score, that.score) != 0) return false;
        if (!Objects.equals(payload, that.payload)) return false;
        if (!Objects.equals(note, that.note)) return false;
        // state is compared by reference, not with equals, so two distinct holders with equal
        // contents make the snapshots unequal.
        if (state != that.state) return false;
        if (!Objects.equals(action, that.action)) return false;
        if (!Objects.equals(label, that.label)) return false;
        if (!Objects.equals(context, that.context)) return false;
        if (!Objects.equals(value, that.value)) return false;
        if (!Objects.equals(marker, that.marker)) return false;
        if (!Objects.equals(item, that.item)) return false;
        if (!Objects.equals(trigger, that.trigger)) return false;
        if (!Objects.equals(title, that.title)) return false;
        if (!Objects.equals(extra, that.extra)) return false;
        if (!Objects.equals(link, that.link)) return false;
        if (!Objects.equals(variant, that.variant)) return false;
        return Objects.equals(origin, that.origin);
    }

    @Override
    public int hashCode() {
        // Each field's hashCode is called directly, so every object field must be non-null here
        // even though equals tolerates null; the fields are combined in the same order equals
        // checks them.
        int result = Double.hashCode(score);
        result = result * 31 + payload.hashCode();
        result = result * 31 + note.hashCode();
        result = result * 31 + state.hashCode();
        result = result * 31 + action.hashCode();
        result = result * 31 + label.hashCode();
        result = result * 31 + context.hashCode();
        result = result * 31 + value.hashCode();
        result = result * 31 + marker.hashCode();
        result = result * 31 + item.hashCode();
        result = result * 31 + trigger.hashCode();
        result = result * 31 + title.hashCode();
        result = result * 31 + extra.hashCode();
        result = result * 31 + link.hashCode();
        result = result * 31 + variant.hashCode();
        return result * 31 + origin.hashCode();
    }
}
