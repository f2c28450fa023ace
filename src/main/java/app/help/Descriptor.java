/*
 * Holds three fields, a BalanceHeader locator, a name and an AccountRef handle, and bases equality
 * and hashing on all three. copy builds a new instance, taking each field either from its
 * arguments or from the source descriptor according to a bit mask. It then passes the chosen
 * locator to a non-null check. toString joins the fields with decoded text pieces.
 */
package app.help;

import annotation.values.AccountRef;

import app.dispatch3.BalanceHeader;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.Progression208;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.text.StringOutlines;
import app.util3.Objects2;

public final class Descriptor {

    /**
     * hashCode dereferences this field with no null check, so instances are expected to hold a
     * locator; copy runs its chosen value through Objects2.requireNonNull.
     */
    public final BalanceHeader locator;
    public final String name;
    public final AccountRef handle;

    /**
     * Parameter order differs from field order: handle, then locator, then name.
     */
    public Descriptor(AccountRef accountRef, BalanceHeader balanceHeader, String str) {
        this.locator = balanceHeader;
        this.name = str;
        this.handle = accountRef;
    }

    // Copies the descriptor; each set bit of mask keeps the original value of one field.
    public static Descriptor copy(Descriptor descriptor, BalanceHeader balanceHeader, String name, AccountRef accountRef, int mask) {
        // mask + 1 - (1 | mask) reduces to mask & 1, so bit 0 keeps the locator. The next two
        // tests reduce to mask & 2 (name) and mask & 4 (handle). With mask 5 the copy keeps the
        // original locator and handle and takes the passed name.
        if (mask + 1 - (1 | mask) != 0) {
            balanceHeader = descriptor.locator;
        }
        if (-1 - (-1 - mask | -1 - 2) != 0) {
            name = descriptor.name;
        }
        if (-1 - (-1 - mask | -1 - 4) != 0) {
            accountRef = descriptor.handle;
        }
        // Builds the message text for the null check; each character's key is 3 * s + i, formed by
        // the carry and sum steps below.
        int seedInt = SeedProvider.getSeedInt();
        short s = (short) (~3677 & seedInt | ~seedInt & 0xe5d);
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measured = forCode.measure(nextChar);
            int offset = s;
            int carry = s;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // (a & b) + (a | b) equals a + b; with offset already 2 * s, this gives 3 * s.
            int shifted = (offset & s) + (offset | s);
            int carry2 = i;
            while (carry2 != 0) {
                int sum = shifted ^ carry2;
                carry2 = (shifted & carry2) << 1;
                shifted = sum;
            }
            iArr[i] = forCode.transform(measured - shifted);
            i++;
        }
        // The locator is checked whichever source it came from, with the decoded text as the
        // message.
        Objects2.requireNonNull(balanceHeader, new String(iArr, 0, i));
        return new Descriptor(accountRef, balanceHeader, name);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Descriptor)) {
            return false;
        }
        Descriptor descriptor = (Descriptor) obj;
        return Objects2.equal(this.locator, descriptor.locator) && Objects2.equal(this.name, descriptor.name) && Objects2.equal(this.handle, descriptor.handle);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, with additions done by carry loops that wrap
        // exactly like int +. A null name or handle adds 0. Example: locator hash 2, name hash 3
        // and a null handle give (2 * 31 + 3) * 31 = 2015.
        int hash = this.locator.hashCode() * 31;
        int hashCode3 = 0;
        String str = this.name;
        int hashCode2;
        if (str == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str.hashCode();
        }
        while (hashCode2 != 0) {
            int sum = hash ^ hashCode2;
            hashCode2 = (hash & hashCode2) << 1;
            hash = sum;
        }
        int i = hash * 31;
        AccountRef ref = this.handle;
        if (ref != null) {
            hashCode3 = ref.hashCode();
        }
        while (hashCode3 != 0) {
            int sum = i ^ hashCode3;
            hashCode3 = (i & hashCode3) << 1;
            i = sum;
        }
        return i;
    }

    @Override
    public final String toString() {
        int nextInt2 = RandomSource.nextInt2();
        short s = (short) ((nextInt2 | 0xffff91b3) & (~nextInt2 | ~-28237));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            // ~i & s | ~s & i is i ^ s, so each position uses the seed-derived key xored with its
            // index.
            iArr[i] = forCode.transform(forCode.measure(nextChar) - (~i & s | ~s & i));
            int carry = 1;
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        String str = new String(iArr, 0, i);
        StringBuilder sb = new StringBuilder(str).append(this.locator);
        int nextInt = MersenneRandom.nextInt();
        short s2 = (short) (~-7732 & nextInt | ~nextInt & ~0x1e33);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i2 = 0;
        while (charCursor2.hasNext()) {
            int nextChar2 = charCursor2.nextChar();
            CharCodec forCode2 = CharCodec.forCode(nextChar2);
            int measured = forCode2.measure(nextChar2);
            // Here the key s2 ^ i2 is added to the code rather than subtracted, using the same a +
            // b identity.
            int offset = (s2 | i2) & (~s2 | ~i2);
            iArr2[i2] = forCode2.transform((offset & measured) + (offset | measured));
            i2++;
        }
        // Appends the name and a decoded separator, then passes the builder, the handle and a
        // closing text to StringOutlines.appendAndBuild, which produces the returned string.
        return StringOutlines.appendAndBuild(sb.append(new String(iArr2, 0, i2)).append(this.name)
                .append(ByteStreams.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffdf3a))), this.handle,
                Progression208.ofString("", (short) (SlotStore.getIntHashSeed() ^ 0xfffff92a)));
    }
}
