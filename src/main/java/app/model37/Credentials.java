/*
 * Parcelable value object holding a username, a password and a token, where only the token may be
 * left null. The constructor checks the first two with requireParameter. equals compares all three
 * fields with areEqual, and hashCode combines them in the same order. writeToParcel writes the
 * three strings in a fixed order, and toString joins labels with the field values.
 */
package app.model37;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;

import app.support.DataClassHelpers;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.util3.Objects2;

public final class Credentials implements Parcelable {

    /**
     * Parcel reading is delegated to o_2 built with 12; it must read the strings in the order
     * writeToParcel writes them.
     */
    public static final Creator<Credentials> CREATOR = new o_2(12);
    public final String username;
    public final String password;
    /**
     * The only field allowed to be null, which is why hashCode checks it.
     */
    public final String token;

    public Credentials(
            final String username,
            final String password,
            final String token
    ) {
        int firstSeed = PcgRandom.seed();
        int secondSeed = PcgRandom.seed();
        Objects2.requireParameter(username,
                AppBootstrap.decode("", (short) (firstSeed ^ 0xffffbbe6), (short) (secondSeed ^ ~0x301)));
        int passwordSeed = SeedSourceD.seed();
        Objects2.requireParameter(password, CheckUtils.decode("", (short) (passwordSeed ^ ~0x3653)));
        this.username = username;
        this.password = password;
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Credentials)) return false;
        Credentials other = (Credentials) o;
        String value = this.username;

        // All three fields must match in turn; the first mismatch falls through to false.
        if (Objects2.areEqual(value, other.username)) {
            value = this.password;

            if (Objects2.areEqual(value, other.password)) {
                value = this.token;

                if (Objects2.areEqual(value, other.token)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public int hashCode() {
        // The username hash is multiplied by 31 first; for example a username hash of 2 starts the
        // result at 62 before the password step.
        int result = this.username.hashCode() * 31;
        result = DataClassHelpers.hashStep(this.password, result, 31);
        String tokenValue = this.token;
        // A null token adds 0, so two objects differing only by a null token versus a token
        // hashing to 0 collide.
        return result + (tokenValue == null ? 0 : tokenValue.hashCode());
    }

    @Override
    public String toString() {
        // Decodes an obfuscated string literal.
        short offset = (short) (RandomSource2.seed() ^ 0xffffc362);
        short shift = (short) (RandomSource2.seed() ^ 0xfffffdec);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Position i is lowered by offset plus i and then by shift once more.
            prefixCodes[prefixLength] = codec.fromValue(codec.toValue(ch) - (offset + prefixLength) - shift);
            prefixLength++;
        }
        StringBuilder builder = new StringBuilder(new String(prefixCodes, 0, prefixLength)).append(this.username)
                .append(ByteStreams.decode("", (short) (RandomSource.seed() ^ 0xffffcbac))).append(this.password);

        // Decodes an obfuscated string literal.
        short key = (short) (PcgRandom.seed() ^ 0xffffc6f5);
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int ch = labelCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Here the shift is key XORed with the position, so it changes with every character.
            labelCodes[labelLength] = codec.fromValue(codec.toValue(ch) - (key ^ labelLength));
            labelLength++;
        }
        // The last helper appends the token and a closing piece built from another seed to the
        // builder.
        return androidx.activity.b_2.n(builder.append(new String(labelCodes, 0, labelLength)), this.token,
                NetProbe.unscramble("", (short) (SeedSourceD.seed() ^ 0xffff92fe)));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Objects2.requireParameter(dest, AppBootstrap.unscramble("", (short) (SeedSourceD.seed() ^ 0xffff9044)));
        dest.writeString(this.username);
        dest.writeString(this.password);
        dest.writeString(this.token);
    }
}
