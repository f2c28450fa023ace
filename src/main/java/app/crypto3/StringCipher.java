/*
 * Encrypts and decrypts strings with a caller-supplied raw key. encrypt turns the text into bytes
 * in TextCharset.CHARSET, encrypts them with the encryptor context's CipherEngine under a
 * SecretKeySpec, and encodes the result as text with that context's cipher field. decrypt decodes
 * with the same context's codec field, decrypts, and rebuilds the string. Each method first
 * null-checks its payload and key, and derives the key's algorithm name at call time.
 */
package app.crypto3;

import javax.crypto.spec.SecretKeySpec;

import decoding.ArrayChecker;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import decoding.HashSeedSource;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import decoding.StringBurger;
import encoding.StringCodec;
import securestore.TextCipher;
import text.TextCharset;
import app.util3.Objects2;

public final class StringCipher implements TextCipher {

    /**
     * Bytes, in TextCharset.CHARSET, of a string derived once during class initialisation.
     */
    public static final byte[] CONSTANT_BYTES;

    public final CryptoContext encryptor;

    public final CryptoContext decryptor;

    static {
        int pcgRandom = RandomSource2.nextInt();
        int pcgRandom1 = RandomSource2.nextInt();
        // String.getBytes with a Charset does not throw on unmappable characters; it substitutes
        // replacement bytes.
        byte[] bytes = ArrayChecker.decodeString("", (short) ((pcgRandom | 0xffffeda4) & (~pcgRandom | ~-4700)),
                (short) (~-1583 & pcgRandom1 | ~pcgRandom1 & ~0x62e)).getBytes(TextCharset.CHARSET);

        int mersenneRandom = MersenneRandom.nextInt();

        short mask = (short) ((mersenneRandom | 0xffffab4c) & (~mersenneRandom | ~-21684));

        // builds the message for the null check from the masked character codes
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int index = 0;

        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(code);
            int measured = charCodec.measure(code);
            // (a & b) + (a | b) equals a + b, so doubled is 2*mask; mask 6 gives 12.
            int doubled = (mask & mask) + (mask | mask);
            // Subtracts doubled + mask + index, which is 3*mask + index. For example, mask 6 and
            // index 2 give 12 + 6 + 2 = 20.
            codes[index] = charCodec.transform(measured - ((doubled & mask) + (doubled | mask) + index));
            index = (index & 1) + (index | 1);
        }

        Objects2.checkNotNullValue(bytes, new String(codes, 0, index));

        CONSTANT_BYTES = bytes;
    }

    public StringCipher(CryptoContext encryptor, CryptoContext decryptor) {
        this.encryptor = encryptor;
        this.decryptor = decryptor;
    }

    public final String decrypt(String payload, byte[] keyBytes) {
        short payloadMask = (short) (MersenneRandom.nextInt() ^ 0xffffa67c);
        int[] payloadCodes = new int["".length()];
        CharCursor payloadCursor = new CharCursor("");
        int payloadIndex = 0;
        while (payloadCursor.hasNext()) {
            int code = payloadCursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(code);
            // (m | i) & (~m | ~i) is m XOR i, so each code drops by mask ^ index. For example,
            // mask 12 and index 5 give 9.
            payloadCodes[payloadIndex] = charCodec.transform(charCodec.measure(code)
                    - ((payloadMask | payloadIndex) & (~payloadMask | ~payloadIndex)));
            payloadIndex++;
        }
        Objects2.checkNotNull(payload, new String(payloadCodes, 0, payloadIndex));

        short keyMask = (short) (SeedProvider.getSeedInt() ^ 0x46db);
        int[] keyCodes = new int["".length()];
        CharCursor keyCursor = new CharCursor("");
        int keyIndex = 0;
        while (keyCursor.hasNext()) {
            int code = keyCursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(code);
            int measured = charCodec.measure(code);
            // sum starts as keyMask ^ keyIndex, so the final code is measured + (keyMask ^
            // keyIndex).
            int sum = (keyMask | keyIndex) & (~keyMask | ~keyIndex);
            // adds measured to sum through carries
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            keyCodes[keyIndex] = charCodec.transform(sum);
            keyIndex = (keyIndex & 1) + (keyIndex | 1);
        }
        Objects2.checkNotNull(keyBytes, new String(keyCodes, 0, keyIndex));

        CryptoContext cryptoContext = this.encryptor;
        // The payload is decoded with the context's codec, while encrypt encodes with its cipher
        // field. The two must be inverses for a round trip to work.
        byte[] encodedContent = (byte[]) ((StringCodec) cryptoContext.codec).decode(payload);

        int seed = HashSeedSource.getIntHashSeed();
        short algorithmMask = (short) ((seed | 0xffffef77) & (~seed | ~-4233));
        int[] algorithmCodes = new int["".length()];
        CharCursor algorithmCursor = new CharCursor("");
        int algorithmIndex = 0;
        while (algorithmCursor.hasNext()) {
            int code = algorithmCursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(code);
            int measured = charCodec.measure(code);
            // The result is measured + mask + index. For example, mask 4, index 3 and measured 100
            // give 107.
            int sum = algorithmMask;
            int carry = algorithmIndex;
            // adds the index to the mask through carries
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            algorithmCodes[algorithmIndex] = charCodec.transform(sum + measured);
            algorithmIndex = (algorithmIndex & 1) + (algorithmIndex | 1);
        }
        String decodedString = new String(algorithmCodes, 0, algorithmIndex);
        // SecretKeySpec throws IllegalArgumentException for an empty key array or a null
        // algorithm, and keeps its own copy of keyBytes.
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, decodedString);
        // Uses the encryptor context's store, which is the same engine encrypt uses.
        byte[] decodedBytes = cryptoContext.store.decryptBytes(keySpec, encodedContent);
        // Reads the plaintext bytes with the same charset encrypt used to produce them.
        return new String(decodedBytes, TextCharset.CHARSET);
    }

    public final String encrypt(String payload, byte[] keyBytes) {
        // A null payload fails here, before the key is checked.
        Objects2.checkNotNull(payload, StringBurger.decode3("", (short) (HashSeedSource.getIntHashSeed() ^ 0xffffa21b)));

        int seed = HashSeedSource.getIntHashSeed();
        short keyMask = (short) (~-2793 & seed | ~seed & ~0xae8);
        short keyFactor = (short) (HashSeedSource.getIntHashSeed() ^ 0xffffae8f);
        int[] keyCodes = new int["".length()];
        CharCursor keyCursor = new CharCursor("");
        int keyIndex = 0;
        while (keyCursor.hasNext()) {
            int code = keyCursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(code);
            int measured = charCodec.measure(code);
            int product = keyIndex * keyFactor;
            // Each code drops by (index * keyFactor) ^ keyMask. For example, index 2, factor 3 and
            // mask 1 give 6 ^ 1 = 7.
            keyCodes[keyIndex] = charCodec.transform(measured - ((product | keyMask) & (~product | ~keyMask)));
            // increments the index through carries
            int carry = 1;
            while (carry != 0) {
                int partial = keyIndex ^ carry;
                carry = (keyIndex & carry) << 1;
                keyIndex = partial;
            }
        }
        Objects2.checkNotNull(keyBytes, new String(keyCodes, 0, keyIndex));

        CryptoContext cryptoContext = this.encryptor;
        // decrypt rebuilds the string from these bytes with the same charset, so both methods must
        // keep TextCharset.CHARSET.
        byte[] data = payload.getBytes(TextCharset.CHARSET);
        int dataSeed = HashSeedSource.getIntHashSeed();
        Objects2.checkNotNullValue(data,
                SlotStore.decodeWith("", (short) (~-2294 & dataSeed | ~dataSeed & ~0x8f5),
                (short) (HashSeedSource.getIntHashSeed() ^ 0xffffb039)));
        int algorithmSeed;
        int algorithmSeed1;
        // The algorithm name comes from two fresh seeds. decrypt derives its own name, and both
        // must name the same algorithm for the same keyBytes to round-trip.
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes,
                CheckUtils.decodeWithKeys("", (short) (((algorithmSeed = SeedSourceD.getInt()) | 0xffffffae) & (~algorithmSeed | ~-82)),
                (short) (((algorithmSeed1 = SeedSourceD.getInt()) | 0xffffefec) & (~algorithmSeed1 | ~-4116))));
        byte[] encryptedBytes = cryptoContext.store.encryptBytes(keySpec, data);
        // The ciphertext bytes are turned into text by the cipher field, cast back to StringCodec.
        // Decrypting needs a codec that reverses this encoding.
        return ((StringCodec) cryptoContext.cipher).encode(encryptedBytes);
    }
}
