/*
 * Builds four prime-field elliptic curve parameter sets once, when the class initializes, and
 * publishes them as constants. For each curve the static block recovers decimal text for the field
 * prime, the coefficients a and b, the generator coordinates and the order. Each text is parsed
 * with BigInteger and assembled into ECFieldFp, EllipticCurve, ECPoint and finally ECParameterSpec
 * with cofactor 1. Some texts come from helper decoders given 16-bit keys built from seed calls
 * and fixed constants. Others come from inline loops that pass each character through CharCodec,
 * shift its value by a position-dependent key and map it back. A parse or validation failure
 * anywhere aborts class initialization, so no curve is usable after an error.
 */
package crypto.ec;

import java.math.BigInteger;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CharDecoder;
import app.reflect2.CharUnmasker;
import app.reflect2.KeyProvider;
import app.reflect2.KeySource;
import app.reflect2.MaskProvider;
import app.reflect2.MaskSource;
import app.reflect2.RandomSource;
import app.reflect2.SaltProvider;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSource;
import app.reflect2.ShortTable;
import app.reflect2.StringCodec;
import app.reflect2.StringDecoder;
import app.reflect2.StringDescrambler;
import app.reflect2.StringUnmasker;
import app.reflect2.TextCodec;
import app.reflect2.TextDecoder;
import app.reflect2.TextDescrambler;
import app.reflect2.TextUnmasker;

/**
 * Elliptic curve domain parameters. Every number is decoded from an obfuscated string
 * when the class is loaded.
 */
public abstract class EllipticCurveParams {

    /**
     * Each spec is assigned once in the static block, in order 1 to 4; if building an earlier
     * curve throws, the later fields are never set and the class fails to initialize.
     */
    public static final ECParameterSpec curveParams1;
    public static final ECParameterSpec curveParams2;
    public static final ECParameterSpec curveParams3;
    public static final ECParameterSpec curveParams4;

    static {
        // First curve: field prime, coefficients a and b, generator point and order.
        int primeSeed1 = SeedProvider.seed();
        // The seed is mixed bitwise with a fixed constant and cast to short, so only the low 16
        // bits of the mix reach the decoder as its key.
        String primeText1 = StringDecoder.decode("",
                (short) (~5687 & primeSeed1 | ~primeSeed1 & 0x1637));
        // BigInteger(String) accepts only an optional sign and decimal digits; anything else
        // throws NumberFormatException, which in a static initializer surfaces as
        // ExceptionInInitializerError.
        BigInteger prime1 = new BigInteger(primeText1);
        // ECFieldFp throws IllegalArgumentException for a zero or negative prime; it does not
        // check primality.
        ECFieldFp field1 = new ECFieldFp(prime1);
        int aSeed1 = KeySource.seed();
        short aKey1 = (short) (~-4517 & aSeed1 | ~aSeed1 & ~0x11a4);
        int aOffsetSeed1 = KeySource.seed();
        short aOffset1 = (short) (~-9280 & aOffsetSeed1 | ~aOffsetSeed1 & ~0x243f);
        // One output slot per source character; only the first aLength1 filled slots become the
        // String.
        int[] aChars1 = new int[""
                .length()];
        CharCursor aCursor1 = new CharCursor("");
        int aLength1 = 0;
        while (aCursor1.hasNext()) {
            int ch = aCursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            int sum = aKey1 + aLength1;
            // Adds value into sum without the + operator: XOR gives the carry-free sum and AND
            // shifted left gives the carries, repeated until no carry is left. For example sum 5
            // and value 3 step through 6/2, 4/4, 0/8 and 8/0, ending at 8; overflow wraps exactly
            // as + would.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // The same carry loop adds the offset, so the stored value is the codec value plus
            // aKey1 plus the position plus aOffset1.
            int carry = aOffset1;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            aChars1[aLength1] = codec.fromValue(sum);
            aLength1++;
        }
        String aText1 = new String(aChars1, 0, aLength1);
        BigInteger a1 = new BigInteger(aText1);
        int bSeed1 = RandomSource.seed();
        short bKey1 = (short) ((bSeed1 | 0xffff9d77) & (~bSeed1 | ~-25225));
        int[] bChars1 = new int[""
                .length()];
        CharCursor bCursor1 = new CharCursor("");
        int bLength1 = 0;
        while (bCursor1.hasNext()) {
            int ch = bCursor1.next();
            CharCodec codec = CharCodec.of(ch);
            // This variant subtracts: value minus twice bKey1 minus the position, so a key of 2 at
            // position 3 removes 7.
            bChars1[bLength1] = codec.fromValue(codec.toValue(ch) - (bKey1 + bKey1 + bLength1));
            bLength1++;
        }
        String bText1 = new String(bChars1, 0, bLength1);
        BigInteger b1 = new BigInteger(bText1);
        // The field is built first because EllipticCurve checks a and b against it and throws
        // IllegalArgumentException unless both lie in 0 to p-1.
        EllipticCurve curve1 = new EllipticCurve(field1, a1, b1);
        String xText1 = TextDecoder.decode("",
                (short) (SeedProvider.seed() ^ 0x15ce));
        BigInteger x1 = new BigInteger(xText1);
        int ySeed1 = SeedSource.seed();
        // This decoder takes two separate 16-bit keys, each derived from its own seed call.
        String yText1 = StringDecoder.decodeKeyed("",
                (short) ((ySeed1 | 0xffffb967) & (~ySeed1 | ~-18073)), (short) (SeedSource.seed() ^ 0xffff9578));
        BigInteger y1 = new BigInteger(yText1);
        // ECPoint rejects null coordinates; nothing here checks that the point lies on the curve.
        ECPoint generator1 = new ECPoint(x1, y1);
        int orderSeed1 = KeySource.seed();
        int orderKeySeed1 = KeySource.seed();
        String orderText1 = CharDecoder.decodeKeyed("",
                (short) (~-22916 & orderSeed1 | ~orderSeed1 & ~0x5983), (short) (~-24064 & orderKeySeed1 | ~orderKeySeed1 & ~0x5dff));
        BigInteger order1 = new BigInteger(orderText1);
        // ECParameterSpec throws IllegalArgumentException unless the order and cofactor are
        // positive; every curve in this block passes cofactor 1.
        curveParams1 = new ECParameterSpec(curve1, generator1, order1, 1);

        // Second curve.
        int primeSeed2 = KeyProvider.seed();
        int primeKeySeed2 = KeyProvider.seed();
        String primeText2 = StringUnmasker.decodeKeyed("",
                (short) ((primeSeed2 | 0xfffff6a9) & (~primeSeed2 | ~-2391)), (short) ((primeKeySeed2 | 0xffffe579) & (~primeKeySeed2 | ~-6791)));
        BigInteger prime2 = new BigInteger(primeText2);
        ECFieldFp field2 = new ECFieldFp(prime2);
        int aSeed2 = RandomSource.seed();
        String aText2 = TextUnmasker.decode("", (short) (~-6406 & aSeed2 | ~aSeed2 & ~0x1905));
        BigInteger a2 = new BigInteger(aText2);
        short bKey2 = (short) (MaskSource.seed() ^ 0xffffa41e);
        int bOffsetSeed2 = MaskSource.seed();
        short bOffset2 = (short) (~-18738 & bOffsetSeed2 | ~bOffsetSeed2 & ~0x4931);
        int[] bChars2 = new int["".length()];
        CharCursor bCursor2 = new CharCursor("");
        int bLength2 = 0;
        while (bCursor2.hasNext()) {
            int ch = bCursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // The carry loop makes key = bKey2 + position, and the next step stores value - key -
            // bOffset2.
            int key = bKey2;
            int addend = bLength2;
            while (addend != 0) {
                int partial = key ^ addend;
                addend = (key & addend) << 1;
                key = partial;
            }
            bChars2[bLength2] = codec.fromValue(value - key - bOffset2);
            // Increments bLength2 by one through the carry loop: from 3, next is 2 with step 2,
            // then 0 with step 4, then 4 with step 0.
            int step = 1;
            while (step != 0) {
                int next = bLength2 ^ step;
                step = (bLength2 & step) << 1;
                bLength2 = next;
            }
        }
        String bText2 = new String(bChars2, 0, bLength2);
        BigInteger b2 = new BigInteger(bText2);
        EllipticCurve curve2 = new EllipticCurve(field2, a2, b2);
        int xSeed2 = KeySource.seed();
        // The short casts here and below truncate the mixed seed to 16 bits; widening it back to
        // int sign-extends bit 15.
        String xText2 = CharUnmasker.decode("",
                (short) (~-1652 & xSeed2 | ~xSeed2 & ~0x673));
        BigInteger x2 = new BigInteger(xText2);
        String yText2 = StringCodec.decode("",
                (short) (SaltProvider.seed() ^ 0xffffa0e8));
        BigInteger y2 = new BigInteger(yText2);
        ECPoint generator2 = new ECPoint(x2, y2);
        int orderSeed2 = SaltProvider.seed();
        String orderText2 = TextCodec.decode("",
                (short) (~-24102 & orderSeed2 | ~orderSeed2 & ~0x5e25));
        BigInteger order2 = new BigInteger(orderText2);
        curveParams2 = new ECParameterSpec(curve2, generator2, order2, 1);

        // Third curve.
        int primeSeed3 = KeyProvider.seed();
        String primeText3 = StringUnmasker.decode("",
                (short) (~-4076 & primeSeed3 | ~primeSeed3 & ~0xfeb));
        BigInteger prime3 = new BigInteger(primeText3);
        ECFieldFp field3 = new ECFieldFp(prime3);
        String aText3 = StringDescrambler.decode("",
                (short) (SeedSource.seed() ^ 0xffffff9c));
        BigInteger a3 = new BigInteger(aText3);
        short bKey3 = (short) (MaskProvider.seed() ^ 0xfffff60b);
        int bSeed3 = MaskProvider.seed();
        String bText3 = TextDescrambler.decodeKeyed("",
                bKey3, (short) ((bSeed3 | 0xffffa53f) & (~bSeed3 | ~-23233)));
        BigInteger b3 = new BigInteger(bText3);
        EllipticCurve curve3 = new EllipticCurve(field3, a3, b3);
        int xOffsetSeed3 = SeedSource.seed();
        // The offset and the factor each come from a separate SeedSource call.
        short xOffset3 = (short) (~-21192 & xOffsetSeed3 | ~xOffsetSeed3 & ~0x52c7);
        int xFactorSeed3 = SeedSource.seed();
        short xFactor3 = (short) ((xFactorSeed3 | 0xffffa9ba) & (~xFactorSeed3 | ~-22086));
        int[] xChars3 = new int[""
                .length()];
        CharCursor xCursor3 = new CharCursor("");
        int xLength3 = 0;
        while (xCursor3.hasNext()) {
            int ch = xCursor3.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // Table keys repeat every ShortTable.keys.length positions; an empty table would make
            // the modulo throw ArithmeticException.
            short tableKey = ShortTable.keys[xLength3 % ShortTable.keys.length];
            int scaled = xLength3 * xFactor3;
            // (x & y) + (x | y) equals x + y, so key = position * xFactor3 + xOffset3; position 4
            // with factor 3 and offset 2 gives 14.
            int key = (scaled & xOffset3) + (scaled | xOffset3);
            // (t | k) & (~t | ~k) is t XOR k, and that XOR of the table key and the positional key
            // is subtracted from the value.
            xChars3[xLength3] = codec.fromValue(value - ((tableKey | key) & (~tableKey | ~key)));
            xLength3++;
        }
        String xText3 = new String(xChars3, 0, xLength3);
        BigInteger x3 = new BigInteger(xText3);
        int yOffsetSeed3 = KeySource.seed();
        short yOffset3 = (short) (~-26883 & yOffsetSeed3 | ~yOffsetSeed3 & ~0x6902);
        short yFactor3 = (short) (KeySource.seed() ^ 0xffffbfa1);
        int[] yChars3 = new int[""
                .length()];
        CharCursor yCursor3 = new CharCursor("");
        int yLength3 = 0;
        while (yCursor3.hasNext()) {
            int ch = yCursor3.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            int scaled = yLength3 * yFactor3;
            // This form is the XOR of the offset and the scaled position, and the next line adds
            // it to the value using the same identity as above.
            int key = ~yOffset3 & scaled | ~scaled & yOffset3;
            yChars3[yLength3] = codec.fromValue((key & value) + (key | value));
            int step = 1;
            while (step != 0) {
                int next = yLength3 ^ step;
                step = (yLength3 & step) << 1;
                yLength3 = next;
            }
        }
        String yText3 = new String(yChars3, 0, yLength3);
        BigInteger y3 = new BigInteger(yText3);
        ECPoint generator3 = new ECPoint(x3, y3);
        int orderSeed3 = RandomSource.seed();
        short orderKey3 = (short) ((orderSeed3 | 0xffffe48f) & (~orderSeed3 | ~-7025));
        int[] orderChars3 = new int[""
                .length()];
        CharCursor orderCursor3 = new CharCursor("");
        int orderLength3 = 0;
        while (orderCursor3.hasNext()) {
            int ch = orderCursor3.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // sum starts at three times orderKey3; the two carry loops then add the position and
            // the character value.
            int sum = orderKey3 + orderKey3 + orderKey3;
            int addend = orderLength3;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            orderChars3[orderLength3] = codec.fromValue(sum);
            // (n & 1) + (n | 1) equals n + 1: 4 gives 0 + 5 = 5, and 5 gives 1 + 5 = 6.
            orderLength3 = (orderLength3 & 1) + (orderLength3 | 1);
        }
        String orderText3 = new String(orderChars3, 0, orderLength3);
        BigInteger order3 = new BigInteger(orderText3);
        curveParams3 = new ECParameterSpec(curve3, generator3, order3, 1);

        // Fourth curve.
        int primeSeed4 = RandomSource.seed();
        short primeKey4 = (short) ((primeSeed4 | 0xffffc380) & (~primeSeed4 | ~-15488));
        int[] primeChars4 = new int[""
                .length()];
        CharCursor primeCursor4 = new CharCursor("");
        int primeLength4 = 0;
        while (primeCursor4.hasNext()) {
            int ch = primeCursor4.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short tableKey = ShortTable.keys[primeLength4 % ShortTable.keys.length];
            // Adding primeKey4 to itself with the carry loop leaves doubled = 2 * primeKey4.
            int doubled = primeKey4;
            int addend = primeKey4;
            while (addend != 0) {
                int partial = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = partial;
            }
            // key = doubled + position, by the same AND-plus-OR identity.
            int key = (doubled & primeLength4) + (doubled | primeLength4);
            // The XOR of key and the cycled table key is added to the character value before
            // mapping back.
            primeChars4[primeLength4] = codec.fromValue((~key & tableKey | ~tableKey & key) + value);
            primeLength4++;
        }
        String primeText4 = new String(primeChars4, 0, primeLength4);
        BigInteger prime4 = new BigInteger(primeText4);
        ECFieldFp field4 = new ECFieldFp(prime4);
        short aKey4 = (short) (KeySource.seed() ^ 0xffff8f2b);
        short aOffset4 = (short) (KeySource.seed() ^ 0xffffa0a7);
        int[] aChars4 = new int[""
                .length()];
        CharCursor aCursor4 = new CharCursor("");
        int aLength4 = 0;
        while (aCursor4.hasNext()) {
            int ch = aCursor4.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // sum starts at aKey4 + position and the carry loop adds the value; the offset is
            // added with plain + when storing.
            int sum = aKey4 + aLength4;
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            aChars4[aLength4] = codec.fromValue(sum + aOffset4);
            aLength4++;
        }
        String aText4 = new String(aChars4, 0, aLength4);
        BigInteger a4 = new BigInteger(aText4);
        int bSeed4 = RandomSource.seed();
        // This helper is called through unmask rather than decode, with one 16-bit key.
        String bText4 = TextCodec.unmask("",
                (short) ((bSeed4 | 0xffff81fb) & (~bSeed4 | ~-32261)));
        BigInteger b4 = new BigInteger(bText4);
        EllipticCurve curve4 = new EllipticCurve(field4, a4, b4);
        int xSeed4 = MaskSource.seed();
        String xText4 = TextDecoder.decode("",
                (short) ((xSeed4 | 0xffffd3c5) & (~xSeed4 | ~-11323)));
        BigInteger x4 = new BigInteger(xText4);
        int ySeed4 = SeedProvider.seed();
        // The two keys come from separate SeedProvider calls: one mixed with a constant, the other
        // XORed with one.
        String yText4 = StringDecoder.decodeKeyed("",
                (short) (~25643 & ySeed4 | ~ySeed4 & 0x642b), (short) (SeedProvider.seed() ^ 0x46b0));
        BigInteger y4 = new BigInteger(yText4);
        ECPoint generator4 = new ECPoint(x4, y4);
        short orderKey4 = (short) (KeyProvider.seed() ^ 0xffffeb36);
        short orderOffset4 = (short) (KeyProvider.seed() ^ 0xffffe0f3);
        int[] orderChars4 = new int[""
                .length()];
        CharCursor orderCursor4 = new CharCursor("");
        int orderLength4 = 0;
        while (orderCursor4.hasNext()) {
            int ch = orderCursor4.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // key becomes orderKey4 + position; the stored value is then key + value -
            // orderOffset4, evaluated left to right in int arithmetic.
            int key = orderKey4;
            int addend = orderLength4;
            while (addend != 0) {
                int partial = key ^ addend;
                addend = (key & addend) << 1;
                key = partial;
            }
            orderChars4[orderLength4] = codec.fromValue(key + value - orderOffset4);
            orderLength4++;
        }
        String orderText4 = new String(orderChars4, 0, orderLength4);
        BigInteger order4 = new BigInteger(orderText4);
        // This is the last assignment in the block; once it runs, all four constants are set.
        curveParams4 = new ECParameterSpec(curve4, generator4, order4, 1);
    }
}
