/*
 * ContactFactory turns a channel name and two further strings into a MemberRef. It first
 * null-checks all three arguments, each with a decoded name. It then switches on the hash of the
 * first string and confirms each case with equals against a decoded name, which picks Email, Phone
 * or Voice. Any other name, including one that shares a case's hash but not its text, ends in an
 * IllegalArgumentException. That exception's message is made from a decoded piece, the given name
 * and a second decoded piece.
 */
package app.otp;

import app.dispatch10.MemberRef;
import app.util3.Objects2;
import app.value3.ContactChannel;

import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;

public final class ContactFactory implements ServiceFactory {
    public final MemberRef createContact(String str, String str2, String str3) {
        int nextInt = RandomSource2.nextInt();
        Objects2.checkNotNullParameter(str, ProbeUtil.decodeString("", (short) (~-31022 & nextInt | ~nextInt & ~0x792d)));
        int nextInt1 = RandomSource2.nextInt();
        // s3 is the complement of seed XOR 0x46cc, and s4 the complement of seed XOR 0x5305, from
        // ~-18125 and ~-21254.
        short s3 = (short) (~-18125 & nextInt1 | ~nextInt1 & ~0x46cc);
        int nextInt2 = RandomSource2.nextInt();
        short s4 = (short) (~-21254 & nextInt2 | ~nextInt2 & ~0x5305);
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i4 = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codecForCode = CharCodec.forCode(nextChar);
            // (s3&i4)+(s3|i4) is s3+i4, so each code point becomes measure - (s3 + i4) + s4.
            iArr[i4] = codecForCode.transform(codecForCode.measure(nextChar) - ((s3 & i4) + (s3 | i4)) + s4);
            i4 = (i4 & 1) + (i4 | 1);
        }
        Objects2.checkNotNullParameter(str2, new String(iArr, 0, i4));
        short nextInt3 = (short) (SeedProvider.getSeedInt() ^ 0xaf1);
        int seedInt = SeedProvider.getSeedInt();
        // With 6636 = 0x19ec, (~m & seed) | (~seed & m) is plain seed XOR m, not its complement.
        Objects2.checkNotNullParameter(str3, ByteOps.decodeChars("", nextInt3, (short) (~6636 & seedInt | ~seedInt & 0x19ec)));
        // Case labels are string hash codes, and different strings can share a hash, so each case
        // still compares the text with equals before returning.
        switch (str.hashCode()) {
            case 96619420: {
                int seed = SeedSourceF.getSeed();
                int seed1 = SeedSourceF.getSeed();
                if (str.equals(ByteCodec.decodeChars("", (short) (~-15667 & seed | ~seed & ~0x3d32),
                        (short) (~-16350 & seed1 | ~seed1 & ~0x3fdd)))) {
                    // Every branch passes the third argument before the second to MemberRef.
                    return new MemberRef(str3, str2, ContactChannel.Email);
                }
                break;
            }
            case 106642798: {
                int seed = SeedSourceF.getSeed();
                short s6 = (short) ((seed | 0xffffa7c5) & (~seed | ~-22587));
                int[] iArr2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int i5 = 0;
                while (cursor2.hasNext()) {
                    int nextChar2 = cursor2.nextChar();
                    CharCodec codecForCode2 = CharCodec.forCode(nextChar2);
                    int measure2 = codecForCode2.measure(nextChar2);
                    int offset = s6;
                    int carry = i5;
                    // addition by carry propagation
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // offset is s6 + i5, added by the carry loop, so each character is measure2
                    // minus that sum.
                    iArr2[i5] = codecForCode2.transform(measure2 - offset);
                    int step = 1;
                    while (step != 0) {
                        int sum = i5 ^ step;
                        step = (i5 & step) << 1;
                        i5 = sum;
                    }
                }
                if (str.equals(new String(iArr2, 0, i5))) {
                    return new MemberRef(str3, str2, ContactChannel.Phone);
                }
                break;
            }
            case 112386354: {
                short s6 = (short) (RandomSource.nextInt2() ^ 0xfffffe9c);
                int seed = RandomSource.nextInt2();
                if (str.equals(ByteStreams.decodeChars("", s6, (short) ((seed | 0xffff84be) & (~seed | ~-31554))))) {
                    return new MemberRef(str3, str2, ContactChannel.Voice);
                }
                break;
            }
        }
        int seed2 = SeedSourceF.getSeed();
        short fn3 = (short) ((seed2 | 0xffffab3c) & (~seed2 | ~-21700));
        int[] iArr8 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i13 = 0;
        while (cursor3.hasNext()) {
            int nextChar3 = cursor3.nextChar();
            CharCodec codecForCode3 = CharCodec.forCode(nextChar3);
            int measure3 = codecForCode3.measure(nextChar3);
            // doubled starts as 2*fn3, and adding fn3 makes it 3*fn3, so each character is
            // measure3 - (3*fn3 + i13).
            int doubled = (fn3 & fn3) + (fn3 | fn3);
            int carry = fn3;
            while (carry != 0) {
                int sum = doubled ^ carry;
                carry = (doubled & carry) << 1;
                doubled = sum;
            }
            iArr8[i13] = codecForCode3.transform(measure3 - (doubled + i13));
            i13++;
        }
        String str4 = new String(iArr8, 0, i13);
        int nextInt4 = RandomSource2.nextInt();
        String message = com.launchdarkly.sdk.android.j_2.i(str4, str,
                ReflectiveUtils.decodeString("", (short) (~-19367 & nextInt4 | ~nextInt4 & ~0x4ba6)));
        // This is reached only when no case returned, either because the hash matched no case or
        // because the equals check failed.
        throw new IllegalArgumentException(message);
    }
}
