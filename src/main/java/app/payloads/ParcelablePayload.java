/*
 * Wraps an Android Parcelable as a Payload. equals and hashCode both delegate to the parcel, and
 * toString places it between two decoded labels.
 */
package app.payloads;

import android.os.Parcelable;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.util3.Objects2;

public final class ParcelablePayload extends Payload {
    public final Parcelable parcel;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ParcelablePayload)) {
            return false;
        } else {
            ParcelablePayload other = (ParcelablePayload)object;
            if (!Objects2.equal(this.parcel, other.parcel)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Calls parcel.hashCode directly; the constructor passes parcel through
        // Objects2.requireNonNull before storing it.
        return this.parcel.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        // The labels before and after the parcel come from two decoders, ByteStreams and
        // LibraryLocator, and each is keyed by its own seed value.
        StringBuilder builder = new StringBuilder(ByteStreams.decodeString("",
                (short) (~19327 & (seed = SeedProvider.getSeedInt()) | ~seed & 0x4b7f)));
        int seed1 = RandomSource2.nextInt();
        return builder.append(this.parcel)
                .append(LibraryLocator.decryptString("",
                            (short) ((seed1 | 0xffffe6b9) & (~seed1 | ~-6471)))).toString();
    }

    public ParcelablePayload(Parcelable parcel) {
        // The message for the null check is decoded first. Each measured value gets key XOR index
        // added, so with key 6 the character at index 3 is raised by 5.
        short key = (short) (SeedSourceF.getSeedValue() ^ 0xffff8cc1);
        int[] decryptChars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;

        while (cursor.hasNext()) {
            int charNum = cursor.nextChar();
            CharCodec decryptor = CharCodec.forCode(charNum);
            decryptChars[index] = decryptor.transform(((key | index) & (~key | ~index)) + decryptor.measure(charNum));
            index++;
        }
        String decodedSource = new String(decryptChars, 0, index);

        // The check runs before the field is assigned, and it is handed the message decoded just
        // above.
        Objects2.requireNonNull(parcel, decodedSource);
        this.parcel = parcel;
    }

}
