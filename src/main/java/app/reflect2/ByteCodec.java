package app.reflect2;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteCodec {

    public static void setThreshold(int threshold) {
        if (threshold > CounterSource.limit) ThresholdState.valueZero = threshold;
        else ThresholdState.valueZero = CounterHolder.instanceCount;
    }

    // Reads until length bytes have arrived, the stream ends or a read fails.
    public static void readFully(InputStream input, byte[] buffer, int length) {
        int numRead = 0;
        while (numRead < length) {
            int count2 = length - numRead;
            int readSize = 0;
            try { readSize = input.read(buffer, numRead, count2); } catch (Throwable t) { break; }
            if (readSize == -1) break;
            numRead += readSize;
        }
    }

    public static void pump(int count) {
        int instanceCount2 = (DECODED_NUMERIC_STATE.count + count) % 8;
        for (int i = 0; i < instanceCount2; i += 4) setThreshold(count);
    }

    public static int computePercent(int base) {
        Class<?> cls;
        int nameKey = ~2139207254 & 0xd612681 | ~224470657 & 0x7f81b656;
        int classMask = (nameKey | 0x8d1f5796) & (~nameKey | ~-1927325802);
        short classSeed = (short) (PadSource.value() ^ classMask);
        int[] nameChars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int nameLen = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            int measured = codec.measure(c);
            short tableKey = KeyTable.values[nameLen % KeyTable.values.length];
            nameChars[nameLen] = codec.transform(measured - ((classSeed + nameLen) ^ tableKey));
            nameLen++;
        }
        String clsName = new String(nameChars, 0, nameLen);
        try { cls = Class.forName(clsName); } catch (Exception e) { return 0; }

        int methodKey = 0x722dc905 ^ 0x363be17a ^ 0x4416143f;
        int maskBase = 0x7152d6a0 ^ 0x2c3699dc;
        int methodMask = ~1566859039 & maskBase | ~maskBase & 0x5d645f1f;
        short methodSeed = (short) (TwistSource.value() ^ methodKey);
        short methodShift = (short) (TwistSource.value() ^ methodMask);
        int[] methChars = new int["".length()];
        CharCursor methCursor = new CharCursor("");
        int methLen = 0;
        while (methCursor.hasNext()) {
            int c = methCursor.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            methChars[methLen] = codec.transform(codec.measure(c) - (methodSeed + methLen) + methodShift);
            methLen++;
        }
        String methName = new String(methChars, 0, methLen);
        try {
            Method m = cls.getDeclaredMethod(methName);
            double val = ((Double) m.invoke(null)).doubleValue() * (int) 100;
            return ((Double) val).intValue() % base;
        } catch (Exception e) { return 0; }
    }

    public static long invokeReflective(long a, long b, long c) throws Throwable {
        int saltKey = SaltSource.value() ^ 0x49250b1;
        int shiftKey = ~-1081810988 & 0x407b099f | ~1081805215 & 0xbf84dfd4;
        short classSeed = (short) (saltKey ^ SaltSource.value());
        short classShift = (short) (SaltSource.value() ^ shiftKey);
        int[] nameChars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int nameLen = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int measured = codec.measure(ch);
            nameChars[nameLen] = codec.transform(classSeed + nameLen + measured + classShift);
            nameLen++;
        }
        Class<?> clz = Class.forName(new String(nameChars, 0, nameLen));

        int sizeKey = (0x4a9f8ce1 | 0xf64e0cac) & (~1251970273 | ~-162657108);
        Class[] argTypes = new Class[FoldSource.value() ^ sizeKey];
        argTypes[0] = long.class;
        argTypes[1] = long.class;
        argTypes[ShiftSource.value() ^ 0xa0f5abf0] = long.class;
        Object[] argVals = new Object[FoldSource.value() ^ 0xbcd1804d];
        argVals[0] = a;
        argVals[1] = b;
        argVals[2] = c;

        int blend = BlendSource.value();
        int blendKey = (0x4969f7aa | 0x17a47b63) & (~1231681450 | ~396655459);
        short methodSeed = (short) (TwistSource.value() ^ blend ^ blendKey);
        int[] methChars = new int["".length()];
        CharCursor methCursor = new CharCursor("");
        int methLen = 0;
        while (methCursor.hasNext()) {
            int ch = methCursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            methChars[methLen] = codec.transform(codec.measure(ch) - (methodSeed + methodSeed + methLen));
            methLen++;
        }
        Method method = clz.getDeclaredMethod(new String(methChars, 0, methLen), argTypes);
        try {
            method.setAccessible(true);
            Object retVal = method.invoke(null, argVals);
            return (Long) retVal;
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public static int[] readHeaderBytes(int offset) {
        int[] ret = new int[(int) 4];
        byte[] data = ByteTables.getTable();
        ret[0] = data[offset] & 0xff;
        ret[1] = data[offset + 4] & 0xff;
        ret[2] = data[offset + 8] & 0xff;
        ret[3] = data[offset + 12] & 0xff;
        return ret;
    }

    public static boolean isValidHeader(byte[] data, int offset) {
        return ((data[offset + 3] & 0x9f) == 0x90) && ((data[offset] & 0x1f) == 0x10);
    }

    public static String decodeString(String text, short codecKey, short storedLen) {
        int[] out = new int[text.length()];
        int count = 0;
        CharCursor p = new CharCursor(text);
        while (p.hasNext()) {
            int c = p.nextChar();
            CharCodec codec = CharCodec.forCode(c);
            int offset = count+codecKey;
            int diff = codec.measure(c)-offset;
            diff -= storedLen;
            int decodedC = codec.transform(diff);
            out[count] = decodedC;
            count += 1;
        }
        return new String(out, 0, count);
    }

    // Walks length-prefixed entries (64-bit length, 32-bit id) and returns the one whose id equals version.
    public static ByteRecord parseBlock(ByteBuffer mainBuffer, long startIndex, long endIndex, long totalLen, ByteBuffer block, int version) throws DataException {
        LibraryLocator.checkLittleEndian(mainBuffer);
        int magicLen = 24;
        int limit = mainBuffer.capacity() - magicLen;
        int base = FrameworkUtils.value();
        int sizeMask = ~328382653 & 0x39fd7ce2 | ~972913890 & 0x1392b8bd;
        int entryMin = base ^ sizeMask;
        ByteBuffer buffer = BufferSlices.sliceBuffer(mainBuffer, entryMin, limit);

        int idx = 0;
        while (buffer.hasRemaining()) {
            idx++;
            if (buffer.remaining() < entryMin) {
                int shiftKey = ShiftSource.value();
                int shiftMask = ~687224665 & 0x77fc5730 | ~2013026096 & 0x28f63759;
                String msg = TextDecoder.decode("", (short) (SaltSource.value() ^ shiftMask ^ shiftKey));
                msg += (idx);
                throw new DataException(msg);
            }

            long len = buffer.getLong();
            long minStep = (~1422615947612072843L & 0x4292f46fbb044c6cL | ~4797165313819167852L & 0x13be25aac1392b8bL)
                    ^ 0x512cd1c57a3d67e3L;
            int padKey = PadSource.value();
            int sepMask = (~1354321921 & 0x6185e25e | ~1636164190 & 0x50b95001) ^ 0xcec32497;
            short sepSeed = (short) (MaskSource.value() ^ padKey ^ 0x71d438fa);
            short sepStep = (short) (MaskSource.value() ^ sepMask);
            int[] sepChars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int sepLen = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(c);
                int measured = codec.measure(c);
                sepChars[sepLen] = codec.transform(measured - (sepSeed ^ (sepLen * sepStep)));
                sepLen++;
            }
            String separator = new String(sepChars, 0, sepLen);
            int saltMask = SaltSource.value() ^ 0x4922eb6;
            int offsetMask = FrameworkUtils.value() ^ 0xd59001e7;
            int firstMix = MaskSource.value();
            int secondMix = MaskSource.value();
            String prefix = PairDecoder.decode("", (short) (saltMask ^ firstMix), (short) (offsetMask ^ secondMix));
            long maxStep = (0x57683a2cb7d724f5L | 0x75fe2345d9e894e8L)
                    & (~6298348042614940917L | ~8502271929437689064L) ^ 0x2296196911c04fe2L;
            if (len < minStep || len > maxStep) {
                String msg = prefix + idx + separator + len;
                throw new DataException(msg);
            }

            int iteration = (int) len;
            int pos = buffer.position()+iteration;
            if (iteration > buffer.remaining()) {
                int sizeKey = 0xef751a7 ^ 0xfdb3cc ^ 0xf1f5437d;
                short sizeSeed = (short) (BlendSource.value() ^ (0x21760930 ^ 0xde89c681));
                int blendKey = BlendSource.value();
                String msg = prefix + idx + separator + iteration
                        + BufferSlices.decodeText("", sizeSeed, (short) (sizeKey ^ blendKey))
                        + buffer.remaining();
                throw new DataException(msg);
            }

            int resultType = buffer.getInt();
            if (resultType == version) {
                SchemeVersion result = resultType == (~656452203 & 0x56292d71 | ~1445539185 & 0x2720aa6b)
                        ? SchemeVersion.V2 : SchemeVersion.OTHER;
                ByteBuffer result2 = ByteTables.sliceTo(buffer, iteration - 4);
                return new ByteRecord(result, result2, startIndex, endIndex, totalLen, block);
            } else {
                ((Buffer) buffer).position(pos);
            }
        }

        int saltKey = SaltSource.value();
        int endMask = (0x57a3f0b | 0x1e8449b) & (~91897611 | ~31999131);
        String msg = MessageDecoder.decode("", (short) (PadSource.value() ^ saltKey ^ endMask));
        throw new DataException(msg);
    }

    public static int[] readFourBytes() {
        int[] ret = new int[4];
        byte[] data = ByteTables.getTable();
        int foldKey = FoldSource.value();
        int firstKey = ~-1583359322 & 0x1d4e5ae2 | ~491674338 & 0xa19fdaa6;
        ret[0] = data[foldKey ^ firstKey] & 0xff;
        ret[1] = data[TwistSource.value() ^ (0x47e6cc9c | 0xea0f8cb2) & (~1206307996 | ~-368079694)] & 0xff;
        int thirdKey = ~361735383 & 0x666f63eb | ~1718576107 & 0x158fa4d7;
        ret[2] = data[~1944110898 & thirdKey | ~thirdKey & 0x73e0c732] & 0xff;
        ret[3] = data[MaskSource.value() ^ 0xc3afa9d7] & 0xff;
        return ret;
    }

    public static boolean checkState() {
        return StateProbe.check();
    }

}
