/*
 * Immutable name/value pair with a flagged marker, compared on all three fields. toString places
 * decoded pieces before the name, between name and value, before the flag and after it. Keys for
 * those pieces come from SeedSourceF, RandomSource2 and SeedSourceD.
 */
package app.session9;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;

import app.util3.Objects2;

import org.jetbrains.annotations.NotNull;

public final class SignatureInfo {

    @NotNull public final String name;
    @NotNull public final String value;
    public final boolean flagged;

    /**
     * Each argument is stored as given, and no null check is made here.
     */
    public SignatureInfo(@NotNull String name, @NotNull String value, boolean flagged) {
        this.name = name;
        this.value = value;
        this.flagged = flagged;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof SignatureInfo)) return false;
            SignatureInfo other = (SignatureInfo) object;
            if (!Objects2.areEqual(this.name, other.name)) return false;
            if (!Objects2.areEqual(this.value, other.value)) return false;
            if (this.flagged != other.flagged) return false;
        }

        return true;
    }

    public int hashCode() {
        int result = this.name.hashCode() * 31;
        // The fields combine in the same order as equals. With both string hashes equal to 1 and
        // flagged true, the result is (1*31 + 1)*31 + 1 = 993.
        result = (result + this.value.hashCode()) * 31 + (this.flagged ? 1 : 0);
        return result;
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder(ReflectiveUtils.decodeString("", (short) (SeedSourceF.nextSeed() ^ 0xffff8851))))
                .append(this.name)
                .append(NetProbe.decodeText("", (short) (RandomSource2.nextInt() ^ 0xffff95ea)))
                .append(this.value);
        // The low 16 bits of RandomSource2.nextInt() ^ 0xffffe210 form the key. It comes from a
        // call separate from the one that keyed the piece before the value.
        short key = (short) (RandomSource2.nextInt() ^ 0xffffe210);
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;

        // decode the masked label character by character
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // The key plus the index is added to each measured code, so the same character at
            // different positions maps to different codes.
            codes[count] = codec.transform(key + count + codec.measure(ch));
            count++;
        }

        // The builder is appended in place, so the chained calls need no reassignment before
        // toString.
        builder.append(new String(codes, 0, count))
                .append(this.flagged).append(LibraryLocator.decryptString("", (short) (SeedSourceD.nextSeed() ^ 0xfffff2b1)));
        return builder.toString();
    }

}
