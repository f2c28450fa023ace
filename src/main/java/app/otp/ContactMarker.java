/*
 * ContactMarker is a stateless singleton reached through INSTANCE. Any two instances are equal,
 * and the hash is a fixed constant. toString decodes its text using a key that the seed XOR 0x66e7
 * produces.
 */
package app.otp;

import com.google.android.gms.internal.measurement.f3_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;

public final class ContactMarker extends f3_2 {
    /**
     * equals accepts any ContactMarker, so any other instance also compares equal to INSTANCE.
     */
    public static final ContactMarker INSTANCE = new ContactMarker();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1912663040;
    }

    @Override
    public final String toString() {
        int seed = SeedProvider.getSeedInt();
        short seedInt = (short) (~26343 & seed | ~seed & 0x66e7);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codecForCode = CharCodec.forCode(nextChar);
            int measure = codecForCode.measure(nextChar);
            // offset is 2*seedInt + i2, and each character is measure minus offset.
            int offset = seedInt + seedInt;
            int carry = i2;
            // addition by carry propagation
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            iArr[i2] = codecForCode.transform(measure - offset);
            int step = 1;
            // Carry loop that adds 1 to i2, moving to the next position.
            while (step != 0) {
                int sum = i2 ^ step;
                step = (i2 & step) << 1;
                i2 = sum;
            }
        }
        return new String(iArr, 0, i2);
    }
}
