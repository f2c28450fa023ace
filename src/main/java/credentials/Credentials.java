/*
 * Pairs a display name with a PendingRequest secret as an immutable value whose equality and hash
 * come from both fields. The constructor decodes a string and passes it with the name to k_2.v0
 * before storing either field. toString joins decoded prefix, separator and suffix text around the
 * name and secret. Each inline decode loop subtracts from every character an amount derived from a
 * runtime integer that grows with the character's position.
 */
package credentials;

import app.key.PendingRequest;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import codec.IntConstants;
import codec.MaskSource;
import codec.TextDecoder;

import app.util3.k_2;

public final class Credentials {
    public final PendingRequest secret;
    public final String name;

    public Credentials(String str, PendingRequest pendingRequest) {
        int seed = IntConstants.getInt();
        short mask = (short) (~-32700 & seed | ~seed & ~0x7fbb);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec charCodec = CharCodec.forChar(code);
            // (mask & i) + (mask | i) equals mask + i, so each character is shifted down by mask
            // plus its index; for mask 5 and i 2 it subtracts 0 + 7 = 7.
            codes[i] = charCodec.encode(charCodec.decode(code) - ((mask & i) + (mask | i)));
            // adds one to i through carry propagation
            int carry = 1;
            // The loop ends once the carry has moved past every set bit; for i = 3 it goes to 2
            // then 0 with carry 2 then 4, and ends at 4.
            while (carry != 0) {
                int sum = i ^ carry;
                carry = (i & carry) << 1;
                i = sum;
            }
        }
        // i counts the characters written, so only that prefix of codes becomes the string.
        k_2.v0(str, new String(codes, 0, i));
        this.name = str;
        this.secret = pendingRequest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Credentials)) {
            return false;
        }
        Credentials credentials = (Credentials) obj;
        if (!k_2.m0(this.name, credentials.name)) {
            return false;
        }
        return k_2.m0(this.secret, credentials.secret);
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here, because a null name or secret throws
        // NullPointerException.
        int nameHash = this.name.hashCode() * 31;
        int secretHash = this.secret.hashCode();
        // (a & b) + (a | b) equals a + b, so the result is 31 * name hash + secret hash; name hash
        // 2 and secret hash 5 give 62 + 5 = 67.
        return (secretHash & nameHash) + (secretHash | nameHash);
    }

    @Override
    public final String toString() {
        int maskSeed = MaskSource.nextInt2();
        short mask = (short) ((maskSeed | 0xfffff9c5) & (~maskSeed | ~-1595));
        int offsetSeed = MaskSource.nextInt2();
        short offset = (short) (~-21498 & offsetSeed | ~offsetSeed & ~0x53f9);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec charCodec = CharCodec.forChar(code);
            int decoded = charCodec.decode(code);
            // mask + i through carry propagation
            int shift = mask;
            int carry = i;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Each character drops by mask + i + offset, so its position changes the shift as in
            // the constructor.
            codes[i] = charCodec.encode(decoded - shift - offset);
            i++;
        }
        StringBuilder sb = new StringBuilder(new String(codes, 0, i));
        sb.append(this.name);
        int separatorSeed = IntConstants.getInt();
        short separatorMask = (short) ((separatorSeed | 0xffffbb0d) & (~separatorSeed | ~-17651));
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int j = 0;
        while (separatorCursor.hasNext()) {
            int code = separatorCursor.next();
            CharCodec charCodec = CharCodec.forChar(code);
            // (m & m) + (m | m) is 2m, so the shift here is 3 * separatorMask + j; mask 2 at j 1
            // gives 7.
            separatorCodes[j] = charCodec.encode(charCodec.decode(code) - ((separatorMask & separatorMask) + (separatorMask | separatorMask) + separatorMask + j));
            j++;
        }
        sb.append(new String(separatorCodes, 0, j));
        // StringBuilder.append(Object) uses the secret's own toString, or "null" if it is null.
        sb.append(this.secret);
        int suffixSeed = IntConstants.getInt();
        sb.append(TextDecoder.decode("", (short) ((suffixSeed | 0xffff9619) & (~suffixSeed | ~-27111))));
        return sb.toString();
    }
}
