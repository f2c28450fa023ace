/*
 * Holds an account's name, address, phone and access level as an immutable value, and rejects
 * missing text fields when it is built. The constructor first builds each null-check message from
 * seed-keyed character arithmetic and then runs the check. It assigns the fields only after all
 * three checks pass. equals, hashCode and toString each cover the same four fields, so instances
 * that compare equal also hash alike. toString puts labels built the same way between the field
 * values.
 */
package app.model25;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.support.DataClassSupport;
import app.util3.Objects2;

public final class AccountInfo2 {
    public final String name;
    public final String address;
    public final String phone;
    public final AccessLevel role;

    public AccountInfo2(String name, String address, String phone, AccessLevel role) {
        int seed = SeedProvider.seed();
        int seed1 = SeedProvider.seed();
        // The two seeds are XORed with constants and then cut to 16 bits by the short casts; they
        // form the key pair for the name message.
        Objects2.checkNotNull(name,
                CheckUtils.decode("", (short) (seed ^ 0x149d), (short) (seed1 ^ 0x19d7)));

        // decode the message for the address check
        short base = (short) (MersenneRandom.seed() ^ 0xffffb882);
        // The array is sized by the source text, but only the first i entries, the ones the loop
        // fills, go into the message.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each output code point is the codec value of the input character plus three times
            // base plus its position; at position 2 with value v it becomes encode(3*base + 2 +
            // v).
            codes[i] = codec.encode(base + base + base + i + codec.decode(ch));
            i++;
        }
        Objects2.checkNotNull(address, new String(codes, 0, i));

        // decode the message for the phone check
        short shift = (short) (RandomSource.seed() ^ 0xffffb50a);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The key table is read cyclically, so positions past its length wrap back to its
            // first entry.
            short key = ShortTable.values[j % ShortTable.values.length];
            int mask = key ^ (shift + shift + j);
            codes1[j] = codec.encode(mask + codec.decode(ch));
            j++;
        }
        Objects2.checkNotNull(phone, new String(codes1, 0, j));

        // Fields are assigned only after the checks, so a rejected argument leaves no partly built
        // object; role is stored without any check.
        this.name = name;
        this.address = address;
        this.phone = phone;
        this.role = role;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountInfo2 that)) return false;
        if (!Objects2.areEqual(this.name, that.name)) return false;
        if (!Objects2.areEqual(this.address, that.address)) return false;
        if (!Objects2.areEqual(this.phone, that.phone)) return false;
        // role is compared by reference, unlike the three text fields.
        return this.role == that.role;
    }

    @Override
    public final int hashCode() {
        // Earlier fields are multiplied by 31 as each later field is folded in; role is added last
        // without that factor.
        int result = this.name.hashCode() * 31;
        result = DataClassSupport.hashWith(this.address, result, 31);
        result = DataClassSupport.hashWith(this.phone, result, 31);
        return this.role.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(SlotStore.decode("",
                (short) (SeedSourceD.seed() ^ 0xffffa995),
                (short) (SeedSourceD.seed() ^ 0xffff8f79))).append(name);
        builder.append(NetProbe.decode("", (short) (ArchiveUtils.seed() ^ 0xffffe4cd))).append(address);

        // decode the label before the phone
        short shift = (short) (RandomSource2.seed() ^ 0xffffedad);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            short key = ShortTable.values[i % ShortTable.values.length];
            // This subtracts the position-dependent key, the opposite direction of the additions
            // in the constructor's loops.
            codes[i] = codec.encode(codec.decode(ch) - (key ^ (shift + i)));
            i++;
        }
        builder.append(new String(codes, 0, i)).append(phone);

        int seed = RandomSource2.seed();
        int seed1 = RandomSource2.seed();
        builder.append(SignatureUtils.decode("",
                (short) (seed ^ 0xffffec6f), (short) (seed1 ^ 0xfffffe50))).append(role);

        // decode the closing text
        short base = (short) (SeedSourceD.seed() ^ 0xffffb429);
        short offset = (short) (SeedSourceD.seed() ^ 0xffffa633);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code point moves up by base plus its position and down by offset.
            codes1[j] = codec.encode(base + j + codec.decode(ch) - offset);
            j++;
        }
        return builder.append(new String(codes1, 0, j)).toString();
    }
}
