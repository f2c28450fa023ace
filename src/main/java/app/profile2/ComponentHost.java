/*
 * Immutable holder of eight values (an owner task, two list entries, two anchors, a descriptor, an
 * account reference and an endpoint) with value-style equality, hashing and text. copy builds a
 * new instance: a bit mask picks, for each field, either the host's value or a supplied one, and
 * five of the chosen values are null-checked before construction. equals and hashCode both cover
 * all eight fields in declaration order. toString joins a label decoded at run time before each
 * field value, in that same order.
 */
package app.profile2;

import annotation.values.AccountRef;
import app.auth7.Endpoint;
import app.checks.AlarmSnapshot;
import app.clause.Anchor2;
import app.core2.Descriptor;
import app.dispatch3.ConnectionTask;
import app.account5.FormatHelper;
import app.key.ListEntry;
import app.util3.Objects2;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import codec.HashSource;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

public final class ComponentHost {
    public final ConnectionTask owner;
    public final ListEntry primary;
    public final ListEntry secondary;
    public final Anchor2 toggle;
    public final Descriptor action;
    public final Anchor2 status;
    public final AccountRef badge;
    public final Endpoint error;

    /**
     * Arguments are stored strictly by position, whatever their names: the first goes to owner,
     * the fourth to toggle, the sixth to status and the eighth to error. Nothing is checked here,
     * and in this class null checks happen only in copy.
     */
    public ComponentHost(
        ConnectionTask clauseId,
        ListEntry prevTimestamp,
        ListEntry nextTimestamp,
        Anchor2 title,
        Descriptor step,
        Anchor2 description,
        AccountRef icon,
        Endpoint status
    ) {
        this.owner = clauseId;
        this.primary = prevTimestamp;
        this.secondary = nextTimestamp;
        this.toggle = title;
        this.action = step;
        this.status = description;
        this.badge = icon;
        this.error = status;
    }

    // A set bit in mask keeps the host's current value for that field.
    public static ComponentHost copy(ComponentHost host, ConnectionTask owner, ListEntry primary, ListEntry secondary,
            Anchor2 toggle, Descriptor action, Anchor2 status, AccountRef badge, Endpoint error, int mask) {
        // Bits follow constructor order, from 1 for owner up to 128 for error. For example, mask 6
        // (bits 2 and 4) keeps the host's primary and secondary and takes the other six from the
        // arguments, while mask 0 takes all eight arguments.
        ConnectionTask owner2 = (mask & 1) != 0 ? host.owner : owner;
        ListEntry primary2 = (mask & 2) != 0 ? host.primary : primary;
        ListEntry secondary2 = (mask & 4) != 0 ? host.secondary : secondary;
        Anchor2 toggle2 = (mask & 8) != 0 ? host.toggle : toggle;
        Descriptor action2 = (mask & 16) != 0 ? host.action : action;
        Anchor2 status2 = (mask & 32) != 0 ? host.status : status;
        AccountRef badge2 = (mask & 64) != 0 ? host.badge : badge;
        Endpoint error2 = (mask & 128) != 0 ? host.error : error;
        host.getClass(); // Implicit null check
        {
            // Only owner, primary, secondary, toggle and status are null-checked, each after the
            // mask has chosen its value, so action, badge and error may be null in the result.
            // Each check's message is decoded from keys derived from a seed.
            int seed = SlotStore.seed();
            AlarmSnapshot.checkNotNullParameter(owner2,
                    IntegrityChecker.decode("", (short) ((seed | 0xffffea30) & (~seed | ~-5584)),
                    (short) (SlotStore.seed() ^ 0xffff8cde)));
        }
        {
            int seed = RandomSource.seed();
            int seed2 = RandomSource.seed();
            // Each of these bit expressions reduces to the seed XORed with a fixed constant,
            // because (s & c) | (~s & ~c) and (s | c) & (~s | ~c) are both XOR forms.
            AlarmSnapshot.checkNotNullParameter(primary2,
                    AppBootstrap.decode("", (short) (~-3699 & seed | ~seed & ~0xe72),
                    (short) (~-21198 & seed2 | ~seed2 & ~0x52cd)));
        }
        {
            // Builds the secondary check's message one character at a time. The key is base XOR
            // (index × step), and each output is codec.transform(key + measured value), since (a &
            // b) + (a | b) equals a + b; for example, 3 and 5 give 1 + 7 = 8.
            short base = (short) (RandomSource2.seed() ^ 0xffffe160);
            int seed = RandomSource2.seed();
            short step = (short) (~-22085 & seed | ~seed & ~0x5644);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.measure(ch);
                int offset = index * step;
                int key = ~base & offset | ~offset & base;
                codes[index] = codec.transform((key & value) + (key | value));
                index++;
            }
            // Only the first index slots become the message, matching the number of characters
            // read.
            AlarmSnapshot.checkNotNullParameter(secondary2, new String(codes, 0, index));
        }
        {
            int seed = RandomSource.seed();
            AlarmSnapshot.checkNotNullParameter(toggle2,
                    FileUtils2.decode("", (short) (~-26268 & seed | ~seed & ~0x669b)));
        }
        {
            // Table keys cycle by index modulo the table length. Because base & base and base |
            // base are both base, each key is the table entry XOR (2 × base + index); for example,
            // base 10 at index 1 XORs the entry with 21.
            int seed = MersenneRandom.seed();
            short base = (short) (~-19200 & seed | ~seed & ~0x4aff);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.nextChar();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.measure(ch);
                int key = HashSource.KEYS[index % HashSource.KEYS.length] ^ (base & base) + (base | base) + index;
                codes[index] = codec.transform((key & value) + (key | value));
                index++;
            }
            AlarmSnapshot.checkNotNullParameter(status2, new String(codes, 0, index));
        }
        // The eight chosen values pass to the constructor in field order, so the position rules
        // above apply.
        return new ComponentHost(owner2, primary2, secondary2, toggle2, action2, status2, badge2, error2);
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared in declaration order through AlarmSnapshot.areEqual, and the first
        // mismatch returns false. Any object that is not a ComponentHost, null included, is
        // unequal.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComponentHost)) {
            return false;
        }
        ComponentHost componentHost = (ComponentHost) o;
        if (!AlarmSnapshot.areEqual(this.owner, componentHost.owner)) {
            return false;
        }
        if (!AlarmSnapshot.areEqual(this.primary, componentHost.primary)) {
            return false;
        }
        if (!AlarmSnapshot.areEqual(this.secondary, componentHost.secondary)) {
            return false;
        }
        if (!AlarmSnapshot.areEqual(this.toggle, componentHost.toggle)) {
            return false;
        }
        if (!AlarmSnapshot.areEqual(this.action, componentHost.action)) {
            return false;
        }
        if (!AlarmSnapshot.areEqual(this.status, componentHost.status)) {
            return false;
        }
        if (!AlarmSnapshot.areEqual(this.badge, componentHost.badge)) {
            return false;
        }
        if (!AlarmSnapshot.areEqual(this.error, componentHost.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. owner's own hashCode is
        // called directly, so a null owner throws here, while action, badge and error each
        // contribute 0 when null.
        int hash = this.owner.hashCode() * 31;
        int withPrimary = FormatHelper.combineHash(this.primary, hash, 31);
        int withSecondary = FormatHelper.combineHash(this.secondary, withPrimary, 31);
        int withToggle = Objects2.combineHash(this.toggle, withSecondary, 31);
        int i = 0;
        Descriptor action = this.action;
        int withAction = (withToggle + (action == null ? 0 : action.hashCode())) * 31;
        int withStatus = Objects2.combineHash(this.status, withAction, 31);
        AccountRef badge = this.badge;
        int badgeHash;
        if (badge == null) {
            badgeHash = 0;
        } else {
            badgeHash = badge.hashCode();
        }
        // (a & b) + (a | b) is a + b, so this adds badgeHash to the running value and then
        // multiplies by 31.
        int withBadge = ((withStatus & badgeHash) + (withStatus | badgeHash)) * 31;
        Endpoint error = this.error;
        if (error != null) {
            i = error.hashCode();
        }
        // By the same identity the result is withBadge + i, where i stays 0 when error is null;
        // int overflow wraps.
        return (withBadge & i) + (withBadge | i);
    }

    @Override
    public final String toString() {
        // The output is a decoded label followed by a field value, eight times in the order owner,
        // primary, secondary, toggle, action, status, badge, error, then one closing decoded
        // piece.
        int seed = SeedProvider.seed();
        short base = (short) ((seed | 0x49fa) & (~seed | ~18938));
        short shift = (short) (SeedProvider.seed() ^ 0x7c68);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.measure(ch);
            // sum starts as base + index, the inner loop then adds value, and the transform
            // receives sum + shift. For example, base 4, index 2, value 100 and shift 1 give 107.
            int sum = (base & index) + (base | index);
            // Adds value to sum through carries.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[index] = codec.transform((sum & shift) + (sum | shift));
            // (index & 1) + (index | 1) equals index + 1, so the loop steps one character at a
            // time.
            index = (index & 1) + (index | 1);
        }
        String prefix = new String(codes, 0, index);
        StringBuilder builder = new StringBuilder(prefix).append(owner);

        int seed2 = MersenneRandom.seed();
        short base2 = (short) ((seed2 | 0xffffc33d) & (~seed2 | ~-15555));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.measure(ch);
            int doubled = base2 + base2;
            // Each code is the value minus (2 × base2 + index2); for example, base2 3 at index 1
            // subtracts 7.
            codes2[index2] = codec.transform(value - ((doubled & index2) + (doubled | index2)));
            index2 = (index2 & 1) + (index2 | 1);
        }
        StringBuilder builder1 = builder.append(new String(codes2, 0, index2)).append(primary);

        int seed3 = SlotStore.seed();
        StringBuilder builder2 = builder1.append(ShortTable.decode("",
                (short) ((seed3 | 0xffffd1a8) & (~seed3 | ~-11864)))).append(this.secondary);

        int seed4 = SeedProvider.seed();
        StringBuilder builder3 = builder2.append(SignatureUtils.decodeWith("",
                (short) ((seed4 | 0x3bcf) & (~seed4 | ~15311)), (short) (SeedProvider.seed() ^ 0x5a9a))).append(toggle);

        int seed5 = SlotStore.seed();
        StringBuilder builder4 = builder3.append(ByteOps.decodeChars("",
                (short) (~-16976 & seed5 | ~seed5 & ~0x424f), (short) (SlotStore.seed() ^ 0xffffc2e0))).append(action);

        int seed6 = PcgRandom.seed();
        short base3 = (short) ((seed6 | 0xffffaf90) & (~seed6 | ~-20592));
        int seed7 = PcgRandom.seed();
        short step3 = (short) (~-18875 & seed7 | ~seed7 & ~0x49ba);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.measure(ch);
            short tableKey = HashSource.KEYS[index3 % HashSource.KEYS.length];
            // Adding base3 to itself through carries leaves 2 × base3, so offset is 2 × base3 +
            // index3 × step3. The key is the table entry XOR offset, because (t | o) & (~t | ~o)
            // is t ^ o.
            int sum = base3;
            int carry = base3;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = sum + index3 * step3;
            int key = (tableKey | offset) & (~tableKey | ~offset);
            codes3[index3] = codec.transform((key & value) + (key | value));
            index3 = (index3 & 1) + (index3 | 1);
        }
        StringBuilder builder5 = builder4.append(new String(codes3, 0, index3)).append(status);

        int seed8 = RandomSource2.seed();
        short base4 = (short) ((seed8 | 0xffffcf9f) & (~seed8 | ~-12385));
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // Subtracts base4 + index4 from the measured value, and the carry loop that follows
            // adds 1 to index4.
            codes4[index4] = codec.transform(codec.measure(ch) - (base4 + index4));
            int carry = 1;
            while (carry != 0) {
                int partial = index4 ^ carry;
                carry = (index4 & carry) << 1;
                index4 = partial;
            }
        }
        // badge and error are appended after their own labels, and a last decoded piece closes the
        // text.
        return builder5.append(new String(codes4, 0, index4)).append(badge)
                .append(ByteCodec.decodeString("", (short) (RandomSource.seed() ^ 0xffffcb4e),
                (short) (RandomSource.seed() ^ 0xffffac45))).append(error)
                .append(CheckUtils.decode("", (short) (RandomSource.seed() ^ 0xffffe347))).toString();
    }
}
