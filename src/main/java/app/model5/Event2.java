/*
 * Immutable event record with eleven fields that overrides the EventBase accessors and gives the
 * record value semantics. The constructor first checks seven reference arguments, each paired with
 * a parameter label decoded at runtime from seeds and constants, and only then assigns the fields.
 * hashCode folds the fields in declaration order with multiplier 31, and equals compares them one
 * at a time. toString interleaves field values with decoded labels before handing the tag list to
 * StringTables.appendAndClose.
 */
package app.model5;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CounterSeed;
import app.reflect2.DualKeyCipher;
import app.reflect2.FieldCipher;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.MessageCipher;
import app.reflect2.ModuleUtils;
import app.reflect2.NameCipher;
import app.reflect2.RollingSeed;
import app.reflect2.SecondarySeed;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.reflect2.SplitKeyCipher;
import app.util3.Objects2;

import app.compose.screens.StringTables;

import keyvalue.Status;

public final class Event2 extends EventBase {
    public final String name;
    public final String label;
    public final String summary;
    public final String category;
    public final long timestamp;
    public final String source;
    public final ClientRegistry priority;
    public final String path;
    public final Status status;
    public final String ref;
    public final List tags;

    public Event2(String name, String label, String summary, String category, long timestamp, String source,
            ClientRegistry priority, String path, Status status, String ref, List tags) {
        // Parameter names for the null checks are decoded at runtime
        int seed = MersenneRandom.nextInt();
        // Only name, label, summary, category, source, path and ref go through
        // Objects2.checkParameterNotNull. priority, status and tags are stored without a check
        // here, and timestamp is a primitive.
        Objects2.checkParameterNotNull(name, ModuleUtils.decodeString("", (short) ((seed | 0xffffeca2) & (~seed | ~-4958))));
        int seed1 = MersenneRandom.nextInt();
        Objects2.checkParameterNotNull(label, NameCipher.decode("", (short) (~-18145 & seed1 | ~seed1 & ~0x46e0)));
        int seed2 = SeedSourceD.seed();
        short key = (short) ((seed2 | 0xffffde44) & (~seed2 | ~-8636));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i1 = 0;
        // Each decode loop walks its source text with a CharCursor and lets CharCodec.forCode pick
        // a codec per character. It converts the character with measure, offsets it by a key mixed
        // with the position, and stores transform's result. The position also serves as the output
        // length for new String.
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // ~i1 & key | ~key & i1 is i1 XOR key, and (a & b) + (a | b) is a + b, so each code is
            // measured + (i1 XOR key).
            int mixed = ~i1 & key | ~key & i1;
            codes[i1] = codec.transform((mixed & measured) + (mixed | measured));
            // (i1 & 1) + (i1 | 1) is i1 + 1; for example, 3 gives 1 + 3 = 4.
            i1 = (i1 & 1) + (i1 | 1);
        }
        Objects2.checkParameterNotNull(summary, new String(codes, 0, i1));
        short key1 = (short) (SeedSourceF.seed() ^ 0xffff9be8);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i2 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int sum = key1;
            // The carry loop adds i2 to key1, and measured is then added with a plain +, giving
            // key1 + i2 + measured.
            int carry = i2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes1[i2] = codec.transform(sum + measured);
            i2++;
        }
        Objects2.checkParameterNotNull(category, new String(codes1, 0, i2));
        int seed3 = MersenneRandom.nextInt();
        Objects2.checkParameterNotNull(source, LibraryLocator.decryptString("", (short) ((seed3 | 0xffffc019) & (~seed3 | ~-16359))));
        int seed4 = CounterSeed.seed();
        short key2 = (short) ((seed4 | 0xfffff410) & (~seed4 | ~-3056));
        short key3 = (short) (CounterSeed.seed() ^ 0xffffe216);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i3 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int product = i3 * key3;
            // Subtracts (i3 * key3) XOR key2, using the (a | b) & (~a | ~b) form of XOR.
            codes2[i3] = codec.transform(measured - ((product | key2) & (~product | ~key2)));
            i3 = (i3 & 1) + (i3 | 1);
        }
        Objects2.checkParameterNotNull(path, new String(codes2, 0, i3));
        int seed5 = SeedSourceF.seed();
        short key4 = (short) (~-27644 & seed5 | ~seed5 & ~0x6bfb);
        int seed6 = SeedSourceF.seed();
        short key5 = (short) ((seed6 | 0xfffff186) & (~seed6 | ~-3706));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i4 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            codes3[i4] = codec.transform(codec.measure(ch)
                    - (ShortTable.table[i4 % ShortTable.table.length] ^ i4 * key5 + key4));
            // Adds 1 to i4 by carrying. For example, 3 with carry 1 goes to 2 carry 2, then 0
            // carry 4, then 4.
            int carry = 1;
            while (carry != 0) {
                int next = i4 ^ carry;
                carry = (i4 & carry) << 1;
                i4 = next;
            }
        }
        Objects2.checkParameterNotNull(ref, new String(codes3, 0, i4));
        this.name = name;
        this.label = label;
        this.summary = summary;
        this.category = category;
        this.timestamp = timestamp;
        this.source = source;
        this.priority = priority;
        this.path = path;
        this.status = status;
        this.ref = ref;
        this.tags = tags;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String getSource() {
        return source;
    }

    @Override
    public final String getCategory() {
        return category;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final String getSummary() {
        return summary;
    }

    @Override
    public final int hashCode() {
        // Mixes fields in declaration order with multiplier 31. Because order matters, swapping
        // the values of two string fields changes the result.
        int result = name.hashCode() * 31;
        int withLabel = StringTables.accumulateString(label, result, 31);
        int withSummary = StringTables.accumulateString(summary, withLabel, 31);
        int withCategory = StringTables.accumulateString(category, withSummary, 31);
        int withTimestamp = StringTables.accumulateLong(timestamp, withCategory, 31);
        int withSource = StringTables.accumulateString(source, withTimestamp, 31);
        // priority's hash is added to the running total with the carry loop, and the sum is
        // multiplied by 31 before path is mixed in.
        int hashCode = priority.hashCode();
        while (withSource != 0) {
            int next = hashCode ^ withSource;
            withSource = (hashCode & withSource) << 1;
            hashCode = next;
        }
        int withPath = StringTables.accumulateString(path, hashCode * 31, 31);
        Status status = this.status;
        int statusHash;
        // A null status contributes 0, so the loop below leaves withPath unchanged; otherwise the
        // loop adds statusHash to withPath.
        if (status == null) {
            statusHash = 0;
        } else {
            statusHash = status.hashCode();
        }
        while (statusHash != 0) {
            int next = withPath ^ statusHash;
            statusHash = (withPath & statusHash) << 1;
            withPath = next;
        }
        int withRef = StringTables.accumulateString(ref, withPath * 31, 31);
        // tags.hashCode() is added last, without a further multiplication by 31.
        return tags.hashCode() + withRef;
    }

    @Override
    public final String toString() {
        // The field labels are stored encoded and decoded at runtime
        short key = (short) (SecondarySeed.seed() ^ 0xfffff924);
        short key1 = (short) (SecondarySeed.seed() ^ 0xffffd04f);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            int product = i * key1;
            codes[i] = codec.transform(((product | key) & (~product | ~key)) + measured);
            i++;
        }
        String prefix = new String(codes, 0, i);
        StringBuilder builder = new StringBuilder(prefix).append(name);
        int seed = SeedSourceD.seed();
        StringBuilder builder1 = builder.append(FieldCipher.decode("",
                (short) ((seed | 0xfffff601) & (~seed | ~-2559)))).append(label);
        int seed1 = SeedSourceF.seed();
        short key2 = (short) (~-32537 & seed1 | ~seed1 & ~0x7f18);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // Reads ShortTable.table cyclically by position, wrapping with the modulo.
            short tableValue = ShortTable.table[i1 % ShortTable.table.length];
            int sum = key2;
            // Adding key2 to itself doubles it. offset is then 2 * key2 + i1 by the (a & b) + (a |
            // b) identity; it is XORed with the table entry and added to measured.
            int carry = key2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int offset = (sum & i1) + (sum | i1);
            int mixed = (tableValue | offset) & (~tableValue | ~offset);
            codes1[i1] = codec.transform((mixed & measured) + (mixed | measured));
            i1++;
        }
        StringBuilder builder2 = builder1.append(new String(codes1, 0, i1)).append(summary);
        int seed2 = CounterSeed.seed();
        int seed3 = CounterSeed.seed();
        StringBuilder builder3 = builder2.append(DualKeyCipher.decode("",
                (short) ((seed2 | 0xffff8d8e) & (~seed2 | ~-29298)), (short) (~-26437 & seed3 | ~seed3 & ~0x6744))).append(category);
        int seed4 = SecondarySeed.seed();
        short key3 = (short) (~-1444 & seed4 | ~seed4 & ~0x5a3);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // Subtracts doubled + i2; with doubled 10 at position 2, the code drops by 12.
            int doubled = key3 + key3;
            codes2[i2] = codec.transform(measured - ((doubled & i2) + (doubled | i2)));
            int carry = 1;
            while (carry != 0) {
                int next = i2 ^ carry;
                carry = (i2 & carry) << 1;
                i2 = next;
            }
        }
        StringBuilder builder4 = builder3.append(new String(codes2, 0, i2)).append(timestamp);
        int seed5 = SlotStore.getIntHashSeed();
        // The separators before source and before priority come from MessageCipher.decode and
        // SplitKeyCipher.decode; the latter takes two keys from consecutive CounterSeed calls.
        StringBuilder builder5 = builder4.append(MessageCipher.decode("",
                (short) (~-30038 & seed5 | ~seed5 & ~0x7555))).append(source)
                .append(SplitKeyCipher.decode("", (short) (CounterSeed.seed() ^ 0xfffff383), (short) (CounterSeed.seed() ^ 0xffffed3b)))
                .append(priority);
        short key4 = (short) (SecondarySeed.seed() ^ 0xffffe8af);
        int seed6 = SecondarySeed.seed();
        short key5 = (short) ((seed6 | 0xfffffb4c) & (~seed6 | ~-1204));
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            // Two carry loops build key4 + i3 + measured, and key5 is subtracted before transform.
            int sum = key4;
            int carry = i3;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            while (measured != 0) {
                int next = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = next;
            }
            codes3[i3] = codec.transform(sum - key5);
            i3++;
        }
        StringBuilder builder6 = builder5.append(new String(codes3, 0, i3)).append(path);
        short key6 = (short) (RollingSeed.seed() ^ 0xffffebeb);
        int seed7 = RollingSeed.seed();
        short key7 = (short) (~-18159 & seed7 | ~seed7 & ~0x46ee);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int i4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            short tableValue = ShortTable.table[i4 % ShortTable.table.length];
            // (key6 & key6) + (key6 | key6) is key6 + key6. The carry loop adds i4 * key7, the
            // table entry is XORed in, and the last loop adds measured.
            int sum = (key6 & key6) + (key6 | key6);
            int carry = i4 * key7;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int mixed = (tableValue | sum) & (~tableValue | ~sum);
            while (measured != 0) {
                int next = mixed ^ measured;
                measured = (mixed & measured) << 1;
                mixed = next;
            }
            codes4[i4] = codec.transform(mixed);
            i4 = (i4 & 1) + (i4 | 1);
        }
        StringBuilder builder7 = builder6.append(new String(codes4, 0, i4)).append(this.status);
        int seed8 = SecondarySeed.seed();
        short key8 = (short) ((seed8 | 0xffffbf18) & (~seed8 | ~-16616));
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int i5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Subtracts key8 + i5, written as (key8 & i5) + (key8 | i5).
            codes5[i5] = codec.transform(codec.measure(ch) - ((key8 & i5) + (key8 | i5)));
            int carry = 1;
            while (carry != 0) {
                int next = i5 ^ carry;
                carry = (i5 & carry) << 1;
                i5 = next;
            }
        }
        StringBuilder builder8 = builder7.append(new String(codes5, 0, i5)).append(ref);
        short key9 = (short) (RollingSeed.seed() ^ 0xffffcde9);
        int seed9 = RollingSeed.seed();
        short key10 = (short) ((seed9 | 0xffffe0ce) & (~seed9 | ~-7986));
        int[] codes6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int i6 = 0;
        while (cursor6.hasNext()) {
            int ch = cursor6.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Subtracts key9 + i6 and then key10 from each measured value.
            codes6[i6] = codec.transform(codec.measure(ch) - (key9 + i6) - key10);
            i6 = (i6 & 1) + (i6 | 1);
        }
        StringBuilder builder9 = builder8.append(new String(codes6, 0, i6));
        List tags = this.tags;
        int seed10 = CounterSeed.seed();
        // The builder, the tag list and a last decoded piece go to StringTables.appendAndClose,
        // and its String is returned.
        return StringTables.appendAndClose(builder9, tags, ModuleUtils.decodeString("",
                (short) ((seed10 | 0xffff843e) & (~seed10 | ~-31682))));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Event2)) {
            return false;
        }
        Event2 event2 = (Event2) obj;
        if (!Objects2.areEqual(this.name, event2.name)) {
            return false;
        }
        if (!Objects2.areEqual(this.label, event2.label)) {
            return false;
        }
        if (!Objects2.areEqual(this.summary, event2.summary)) {
            return false;
        }
        if (!Objects2.areEqual(this.category, event2.category)) {
            return false;
        }
        if (this.timestamp != event2.timestamp) {
            return false;
        }
        if (!Objects2.areEqual(this.source, event2.source)) {
            return false;
        }
        // priority and status are compared by reference rather than with areEqual, so two events
        // match only when they share the same priority and status objects; two null statuses also
        // match.
        if (this.priority != event2.priority) {
            return false;
        }
        if (!Objects2.areEqual(this.path, event2.path)) {
            return false;
        }
        if (this.status != event2.status) {
            return false;
        }
        if (!Objects2.areEqual(this.ref, event2.ref)) {
            return false;
        }
        if (!Objects2.areEqual(this.tags, event2.tags)) {
            return false;
        }
        return true;
    }

}
