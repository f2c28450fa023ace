/*
 * Wraps a delegate BlockCipher around a working byte buffer whose length comes from a no-argument
 * method reflectively called on the delegate. encodeBlock reflectively gets a size from this
 * object and hands the buffer, the source block and that size to a static five-argument helper. It
 * then has the delegate process the buffer in place and copies the result out. decodeBlock runs
 * the delegate from the caller's input straight to the caller's output, calls the helper on output
 * and buffer, then stores the raw input in the buffer for the next call. reset XORs the buffer
 * with fresh random bytes and calls a no-argument delegate method. Every class and method name is
 * built at run time from char-code loops and decoder classes keyed by seed values.
 */
package app.reflect2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

/*
 * Wraps a block cipher and passes every block through an internal chaining buffer.
 * The helper and cipher methods are looked up and called by reflection.
 */
public class ScrambledBuffer implements BlockCipher {
    /**
     * Working block shared across calls; the reference is final but encodeBlock, decodeBlock and
     * reset all rewrite its contents, and its length is the reported block size.
     */
    public final byte[] buffer;
    /**
     * Cipher that performs the actual block transform; every call on it goes through reflection.
     */
    public final BlockCipher delegate;

    /**
     * Sizes the buffer by reflectively calling a no-argument method on the delegate, then copies
     * the given bytes to that length with Arrays.copyOf, so a 4-byte input with a returned length
     * of 8 becomes those 4 bytes followed by 4 zeros, and a longer input is cut short.
     */
    public ScrambledBuffer(byte[] buffer, BlockCipher delegate) throws Throwable {
        this.delegate = delegate;

        int mask = ~1014790661 & 0x35bece77 | ~901697143 & 0x3c7c7a05;
        // Constant mask XORed with the MaskSeed value and truncated to a short; it keys the
        // character loop below.
        short key = (short) (MaskSeed.value() ^ (mask | 0xf63d1edf) & (~mask | ~-163766561));
        // One slot per source character; index ends equal to the number of slots filled.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int shift = key ^ index;
            // (a&b)+(a|b) equals a+b, so each code is raised by key XOR index, e.g. shift 5 and
            // code 3 give 1+7 = 8.
            codes[index] = codec.fromCode((shift & code) + (shift | code));
            // (i&1)+(i|1) equals i+1 for any i, e.g. 2 gives 0+3 and 3 gives 1+3.
            index = (index & 1) + (index | 1);
        }
        // The decoded text must name a loadable class, otherwise ClassNotFoundException propagates
        // out of the constructor.
        Class<?> clazz = Class.forName(new String(codes, 0, index));
        Class<?>[] parameterTypes = new Class[0];
        Object[] initargs = new Object[0];
        int seedMask = MaskSeed.value() ^ 0xa13277f5;
        int xorSeed = XorSeed.value();
        // (a|b)&(~a|~b) is a XOR b, so the decoder key is xorSeed XOR seedMask.
        Method method = clazz.getMethod(NameDecoder.decode("", (short) ((xorSeed | seedMask) & (~xorSeed | ~seedMask))),
            parameterTypes);
        Object ret;
        try {
            method.setAccessible(true);
            ret = method.invoke(delegate, initargs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The reflected call must return an Integer; null fails on unboxing and any other type
        // fails the cast.
        int length = (Integer) ret;
        this.buffer = Arrays.copyOf(buffer, length);
    }

    /**
     * Obtains the size from this object, lets the helper combine buffer and source, lets the
     * delegate process the buffer in place, then copies encodedSize bytes to destination at
     * destinationOffset and returns that count.
     */
    @Override
    public int encodeBlock(byte[] source, int sourceOffset, byte[] destination, int destinationOffset)
        throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Every failure, checked or not, leaves through sneakyThrow unchanged.
        try {
            int mask = ~2086343806 & 0x22d6f13e | ~584511806 & 0x7c5b147e;
            int shiftSeed = ShiftSeed.value();
            Class<?> clazz = Class.forName(TextDecoder.decodeWithKeys("",
                (short) (OffsetSeed.value() ^ (~-1586363535 & mask | ~mask & 0xa1720371)),
                (short) (OffsetSeed.value() ^ (~76693067 & shiftSeed | ~shiftSeed & 0x4923e4b))));
            Class<?>[] parameterTypes = new Class[0];
            Object[] initargs = new Object[0];
            int nameMask = (0x2dde64c3 | 0xd221c996) & (~769549507 | ~-769537642);
            int keySeed = KeySeed.value();
            Method method = clazz.getMethod(LabelDecoder.decode("", (short) (~nameMask & keySeed | ~keySeed & nameMask)),
                parameterTypes);
            Object ret;
            try {
                method.setAccessible(true);
                // Invoked on this instance rather than the delegate, so the decoded class must be
                // one this object belongs to or invoke rejects the target.
                ret = method.invoke(this, initargs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // If this exceeds buffer.length or the room left in destination after
            // destinationOffset, the final arraycopy throws IndexOutOfBoundsException.
            int encodedSize = (Integer) ret;
            byte[] dst = this.buffer;

            int keyBase = 0x1182fc53 ^ 0x63feac51;
            int keyMask = (keyBase | 0x8d838603) & (~keyBase | ~-1920760317);
            int xorSeed = XorSeed.value();
            short key = (short) ((xorSeed | keyMask) & (~xorSeed | ~keyMask));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = KeyTable.values[index % KeyTable.values.length];
                int shift = key + index;
                // ~a&b|~b&a is a XOR b; each code drops by (key+index) XOR a table value cycling
                // by index modulo the table length, so index 3 with a 2-entry table uses
                // values[1].
                codes[index] = codec.fromCode(code - (~shift & tableKey | ~tableKey & shift));
                index = (index & 1) + (index | 1);
            }
            Class<?> helperClass = Class.forName(new String(codes, 0, index));
            Class<?>[] helperTypes = new Class[]{byte[].class, int.class, byte[].class, int.class, int.class};
            // Pairs the whole buffer from offset 0 with the caller's source block at sourceOffset
            // and the size.
            Object[] argumentValues = new Object[]{dst, 0, source, sourceOffset, encodedSize};

            int helperBase = (0x324967e1 | 0xf12285d) & (~843671521 | ~252848221);
            int helperMask = (helperBase | 0xc2a48e08) & (~helperBase | ~-1029403128);
            short offsetKey = (short) (MaskSeed.value() ^ (~-1264387463 & 0x4b5d7556 | ~1264416086 & 0xb4a2fa79));
            int maskSeed = MaskSeed.value();
            short addKey = (short) (~helperMask & maskSeed | ~maskSeed & helperMask);
            int[] nameCodes = new int["".length()];
            StringCursor nameCursor = new StringCursor("");
            int nameIndex = 0;
            while (nameCursor.hasNext()) {
                int ch = nameCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Subtracts offsetKey plus the index, then adds addKey in the carry loop below.
                int sum = codec.toCode(ch) - (offsetKey + nameIndex);
                int carry = addKey;
                // XOR forms the carry-free sum and AND shifted left forms the carries, repeated
                // until none remain, e.g. 6+3 goes 5 and 4, then 1 and 8, then 9 and 0.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                nameCodes[nameIndex] = codec.fromCode(sum);
                nameIndex = (nameIndex & 1) + (nameIndex | 1);
            }
            // getDeclaredMethod also finds non-public methods declared on the class, hence
            // setAccessible, and invoking with a null target requires the method to be static.
            Method helper = helperClass.getDeclaredMethod(new String(nameCodes, 0, nameIndex), helperTypes);
            try {
                helper.setAccessible(true);
                helper.invoke(null, argumentValues);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            BlockCipher c = delegate;
            byte[] src1 = buffer;
            byte[] dst1 = buffer;
            Class<?> cipherClass = Class.forName(SymbolDecoder.decodeWithKeys("",
                (short) (ShiftSeed.value() ^ ((0x4470fa3a | 0x28c6783f) & (~1148254778 | ~684095551) ^ 0x934973f3)),
                (short) (ShiftSeed.value() ^ (0x9c9fbc7 | 0xf6365303) & (~164232135 | ~-164211965))));
            Class<?>[] cipherTypes = new Class[]{byte[].class, int.class, byte[].class, int.class};
            // Source and destination are both the buffer at offset 0, so the delegate overwrites
            // the buffer in place.
            Object[] cipherArgs = new Object[]{src1, 0, dst1, 0};

            int saltBase = 0x1ef08994 ^ 0x703042ca;
            int saltMask = ~-1858137065 & saltBase | ~saltBase & 0x913f1417;
            int saltSeed = SaltSeed.value();
            short baseKey = (short) ((saltSeed | saltMask) & (~saltSeed | ~saltMask));
            short stepKey = (short) (SaltSeed.value() ^ (~-1260966350 & 0x4b28fe87 | ~1260977799 & 0xb4d72e32));
            int[] methodCodes = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodIndex = 0;
            while (methodCursor.hasNext()) {
                int ch = methodCursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                short tableKey = KeyTable.values[methodIndex % KeyTable.values.length];
                // (b&b)+(b|b) is b+b, so doubled is twice baseKey.
                int doubled = (baseKey & baseKey) + (baseKey | baseKey);
                int step = methodIndex * stepKey;
                // Because + binds tighter than ^, this is tableKey XOR (doubled+step); the loop
                // then adds the code, e.g. table 4, baseKey 3, stepKey 2, index 1 gives 4 XOR 8 =
                // 12 added to the code.
                int sum = tableKey ^ (doubled & step) + (doubled | step);
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                methodCodes[methodIndex] = codec.fromCode(sum);
                // Carry loop adds one to methodIndex, which also ends as the character count.
                int carry = 1;
                while (carry != 0) {
                    int partial = methodIndex ^ carry;
                    carry = (methodIndex & carry) << 1;
                    methodIndex = partial;
                }
            }
            Method method2 = cipherClass.getMethod(new String(methodCodes, 0, methodIndex), cipherTypes);
            try {
                method2.setAccessible(true);
                method2.invoke(c, cipherArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Copies out only after the delegate call, so destination gets the processed bytes
            // while the buffer keeps them for the next block.
            System.arraycopy(buffer, 0, destination, destinationOffset, encodedSize);
            return encodedSize;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Obtains the size from this object, runs the delegate from input at inOffset to output at
     * outOffset, then passes output and buffer to the static helper. It next overwrites the first
     * decodedSize buffer bytes with the unprocessed input and returns the size.
     */
    @Override
    public int decodeBlock(byte[] input, int inOffset, byte[] output, int outOffset)
        throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            int saltSeed = SaltSeed.value();
            int saltMask = (saltSeed | 0x71d40e0f) & (~saltSeed | ~1909722639);
            int maskSeed = MaskSeed.value();
            short key = (short) ((maskSeed | saltMask) & (~maskSeed | ~saltMask));
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Carry loop doubles key, so each code becomes code + 2*key + index, e.g. key 5 at
                // index 2 adds 12.
                int doubled = key;
                int carry = key;
                while (carry != 0) {
                    int partial = doubled ^ carry;
                    carry = (doubled & carry) << 1;
                    doubled = partial;
                }
                int sum = doubled + index;
                while (code != 0) {
                    int partial = sum ^ code;
                    code = (sum & code) << 1;
                    sum = partial;
                }
                codes[index] = codec.fromCode(sum);
                index = (index & 1) + (index | 1);
            }
            Class<?> clazz = Class.forName(new String(codes, 0, index));
            Class<?>[] parameterTypes = new Class[0];
            Object[] initargs = new Object[0];
            int firstMask = (0x49bd3c8a | 0xb642ddd3) & (~1237138570 | ~-1237131821);
            int offsetSeed = OffsetSeed.value();
            int secondMask = (offsetSeed | 0x5f0a456d) & (~offsetSeed | ~1594508653);
            int firstSeed = KeySeed.value();
            int secondSeed = KeySeed.value();
            Method method = clazz.getMethod(TokenDecoder.decodeWithKeys("",
                (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)),
                (short) ((secondSeed | secondMask) & (~secondSeed | ~secondMask))), parameterTypes);
            Object ret;
            try {
                method.setAccessible(true);
                ret = method.invoke(this, initargs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int decodedSize = (Integer) ret;

            BlockCipher c = delegate;
            int firstClassMask = (0x27f740e7 | 0x27f7576e) & (~670515431 | ~670521198);
            int secondClassMask = 0x7e2dfa91 ^ 0x25d2a2ea ^ 0x5bff6f58;
            int firstMix = MixSeed.value();
            int secondMix = MixSeed.value();
            Class<?> cipherClass = Class.forName(WordDecoder.decodeWithKeys("",
                (short) ((firstMix | firstClassMask) & (~firstMix | ~firstClassMask)),
                (short) ((secondMix | secondClassMask) & (~secondMix | ~secondClassMask))));
            Class<?>[] cipherTypes = new Class[]{byte[].class, int.class, byte[].class, int.class};
            // Unlike encodeBlock, the delegate reads the caller's input and writes the caller's
            // output directly, leaving the buffer untouched.
            Object[] argumentValues = new Object[]{input, inOffset, output, outOffset};
            int phraseMask = ~-910540566 & 0x3645fb37 | ~910555959 & 0xc9ba40ea;
            int keySeed = KeySeed.value();
            Method method1 = cipherClass.getMethod(PhraseDecoder.decodeWithKeys("",
                (short) ((keySeed | phraseMask) & (~keySeed | ~phraseMask)),
                (short) (KeySeed.value() ^ (0x77ff24c5 | 0x88008a41) & (~2013209797 | ~-2013230527))), cipherTypes);
            try {
                method1.setAccessible(true);
                method1.invoke(c, argumentValues);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }

            byte[] dst = buffer;
            Class<?> helperClass = Class.forName(StringDecoder.decode("",
                (short) (ShiftSeed.value() ^ (0x73fb51e | 0xf8c029b2) & (~121615646 | ~-121624142))));
            Class<?>[] helperTypes = new Class[]{byte[].class, int.class, byte[].class, int.class, int.class};
            // Puts output first and the buffer second, the opposite order to encodeBlock, which
            // puts the buffer before the source.
            Object[] helperArgs = new Object[]{output, outOffset, dst, 0, decodedSize};
            int helperBase = 0x235d79f4 ^ 0x66875977;
            int helperMask = ~-1171927545 & helperBase | ~helperBase & 0xba25ce07;
            int helperSeed = KeySeed.value();
            Method helper = helperClass.getDeclaredMethod(
                IdentifierDecoder.decode("", (short) (~helperMask & helperSeed | ~helperSeed & helperMask)), helperTypes);
            try {
                helper.setAccessible(true);
                helper.invoke(null, helperArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Runs after the helper has used the buffer, so the raw input block is what the next
            // decodeBlock call finds there; decodedSize above buffer.length throws here.
            System.arraycopy(input, inOffset, buffer, 0, decodedSize);
            return decodedSize;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getBlockSize() {
        // Fixed at construction, since the array reference is final.
        return buffer.length;
    }

    @Override
    public void reset()
        throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            SecureRandom random = new SecureRandom();
            // Same length as the buffer, so index i is valid in both arrays.
            byte[] garbage = new byte[buffer.length];
            random.nextBytes(garbage);
            for (int i = 0; i < buffer.length; i += 1) {
                byte a = buffer[i];
                byte b = garbage[i];
                // (a|b)&(~a|~b) is a XOR b, e.g. 0x0F with 0x3C gives 0x33.
                buffer[i] = (byte) ((a | b) & (~a | ~b));
            }
            BlockCipher c = delegate;
            int classBase = (0x50e90fc2 | 0x18d5dff3) & (~1357451202 | ~416669683);
            int classMask = (classBase | 0xb7c31e14) & (~classBase | ~-1211949548);
            int classSeed = SaltSeed.value();
            Class<?> clazz = Class.forName(WordDecoder.decode("", (short) (~classMask & classSeed | ~classSeed & classMask)));
            Class<?>[] parameterTypes = new Class[0];
            Object[] initargs = new Object[0];
            int nameMask = (0x73b1cb63 | 0x8c4e0bfc) & (~1941031779 | ~-1941042180);
            int maskSeed = MaskSeed.value();
            int seedMask = ~-53812256 & 0x5df8b0ef | ~1576579311 & 0xfccae3e0;
            int nameSeed = SaltSeed.value();
            Method method = clazz.getMethod(TermDecoder.decodeWithKeys("",
                (short) (~nameMask & nameSeed | ~nameSeed & nameMask),
                (short) (SaltSeed.value() ^ (maskSeed | seedMask) & (~maskSeed | ~seedMask))), parameterTypes);
            try {
                method.setAccessible(true);
                method.invoke(c, initargs);
                return;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase the cast to T, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the Java
        // compiler sees the path end.
        throw (T) thrown;
    }
}
