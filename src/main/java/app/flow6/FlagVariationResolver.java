/*
 * Turns a string into a HandleHolder wrapping a SessionToken. The input is null-checked and passed
 * through transform when predicate accepts it. It is then combined with a second string built from
 * ShortTable and a random seed, the integer 1 and the value 8.
 */
package app.flow6;

import annotation.values.SessionToken;
import app.function.Function1;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.util.files.UriFileExistsCheck;
import app.util3.Objects2;

public final class FlagVariationResolver implements Resolver {
    /**
     * Always UriFileExistsCheck.fileCheck. resolve casts its result to Boolean and unboxes it, so
     * a null result throws NullPointerException.
     */
    public final Function1 predicate;
    /**
     * Applied only when predicate returns true; its result is cast to String and replaces the
     * input.
     */
    public final Function1 transform;

    public FlagVariationResolver(androidx.navigation.compose.r_2 transform) {
        UriFileExistsCheck fileCheck = UriFileExistsCheck.fileCheck;
        this.predicate = fileCheck;
        this.transform = transform;
    }

    public final HandleHolder resolve(String str) {
        int seedInt = SeedProvider.getSeedInt();
        short s = (short) ((seedInt | 0xc08) & (~seedInt | ~3080));
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int iNextChar = charCursor.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(iNextChar);
            int iMeasure = charCodecForCode.measure(iNextChar);
            // The offset is 2*s plus index i, summed through (a&b)+(a|b). For example, s=4 at
            // index 3 gives 11, which is subtracted from the measured code.
            int i2 = s + s;
            iArr[i] = charCodecForCode.transform(iMeasure - ((i2 & i) + (i2 | i)));
            int i3 = 1;
            while (i3 != 0) {
                int i4 = i ^ i3;
                i3 = (i & i3) << 1;
                i = i4;
            }
        }
        Objects2.checkNotNull(str, new String(iArr, 0, i));
        if ((Boolean) this.predicate.invoke(str)) {
            str = (String) this.transform.invoke(str);
        }
        Integer integer = 1;
        short s2 = (short) (RandomSource2.nextInt() ^ 0xffffa882);
        int[] iArr2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int i5 = 0;
        while (charCursor2.hasNext()) {
            int iNextChar = charCursor2.nextChar();
            CharCodec charCodecForCode = CharCodec.forCode(iNextChar);
            iArr2[i5] = charCodecForCode.transform(charCodecForCode.measure(iNextChar)
                    - (ShortTable.table[i5 % ShortTable.table.length] ^ s2 + i5));
            i5++;
        }
        String s3 = new String(iArr2, 0, i5);
        SessionToken sessionToken = new SessionToken(str, s3, integer, 8);
        return new HandleHolder(sessionToken);
    }
}
