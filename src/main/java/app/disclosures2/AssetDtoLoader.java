/*
 * Reads a text asset and turns it into an object of a given class. loadAsset resolves a class by
 * name and calls its no-argument public getter on the Context to obtain the AssetManager. It then
 * resolves a second class and its declared two-argument method, with parameter types also resolved
 * by name, and invokes it statically with the AssetManager and file name. The InputStream it
 * returns is checked with k_2.u0, read as text and closed. Finally the text is handed to the
 * converter for the requested type. Any failure is rethrown unchanged as an unchecked throwable.
 */
package app.disclosures2;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.LibraryLocator;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;

import app.util3.k_2;

import t80.c0_2;

public final class AssetDtoLoader {
    /**
     * Receiver for the reflected getter that yields the AssetManager.
     */
    public final Context context;
    /**
     * Supplies the parser used on the asset text.
     */
    public final c0_2 converter;

    public AssetDtoLoader(c0_2 converter, Context context) {
        this.converter = converter;
        this.context = context;
    }

    // Opens the asset through reflectively resolved calls and parses its text with the converter.
    public final Object loadAsset(Class type, String fileName) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            Context context = this.context;
            int seed = PcgRandom.getValue();
            Class<?> contextClass = Class.forName(NetProbe.decodeText("", (short) ((seed | 0xffffdf0a) & (~seed | ~-8438))));
            Class[] noParameterTypes = new Class[0];
            Object[] noArguments = new Object[0];
            int seed1 = RandomSource.getValue();
            short key = (short) ((seed1 | 0xffff9b3c) & (~seed1 | ~-25796));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                int sum = key + index;
                // Adds value to key + index with XOR and shifted carry until no carry remains.
                while (value != 0) {
                    int partial = sum ^ value;
                    value = (sum & value) << 1;
                    sum = partial;
                }
                chars[index] = codec.fromValue(sum);
                index = (index & 1) + (index | 1);
            }
            // getMethod finds only public methods; the empty parameter array selects the
            // no-argument overload.
            Method assetsGetter = contextClass.getMethod(new String(chars, 0, index), noParameterTypes);
            Object assets;
            try {
                assetsGetter.setAccessible(true);
                assets = assetsGetter.invoke(context, noArguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the outer catch rethrows the getter's own
                // exception.
                throw e.getCause();
            }
            AssetManager assetManager = (AssetManager) assets;
            int seed2 = PcgRandom.getValue();
            Class<?> openerClass = Class.forName(LibraryLocator.decodeString("", (short) (~-29144 & seed2 | ~seed2 & ~0x71d7)));
            Class[] parameterTypes = new Class[2];
            int seed3 = SeedSourceF.getValue();
            short key1 = (short) ((seed3 | 0xffffec78) & (~seed3 | ~-5000));
            int seed4 = SeedSourceF.getValue();
            short step = (short) (~-10958 & seed4 | ~seed4 & ~0x2acd);
            int[] chars1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int index1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                int offset = index1 * step;
                // (offset | key1) & (~offset | ~key1) equals offset XOR key1. For offset 6 and
                // key1 3 this is 5, which is then subtracted from the char value.
                chars1[index1] = codec.fromValue(value - ((offset | key1) & (~offset | ~key1)));
                int carry = 1;
                while (carry != 0) {
                    int partial = index1 ^ carry;
                    carry = (index1 & carry) << 1;
                    index1 = partial;
                }
            }
            parameterTypes[0] = Class.forName(new String(chars1, 0, index1));
            short key2 = (short) (PcgRandom.getValue() ^ 0xffffdae8);
            int seed5 = PcgRandom.getValue();
            short step1 = (short) (~-3107 & seed5 | ~seed5 & ~0xc22);
            int[] chars2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                // The mask cycles through ShortTable.VALUES by position modulo its length, so
                // names longer than the table reuse entries.
                short mask = ShortTable.VALUES[index2 % ShortTable.VALUES.length];
                int offset = index2 * step1 + key2;
                // Subtracts mask XOR (index2 * step1 + key2) from each char value.
                chars2[index2] = codec.fromValue(value - ((mask | offset) & (~mask | ~offset)));
                index2 = (index2 & 1) + (index2 | 1);
            }
            parameterTypes[1] = Class.forName(new String(chars2, 0, index2));
            Object[] arguments = {assetManager, fileName};
            // getDeclaredMethod finds the method at any visibility on that class only, which is
            // why setAccessible follows.
            Method openMethod = openerClass.getDeclaredMethod(CheckUtils.decodeWithKeys("", (short) (RandomSource2.getValue() ^ 0xffff80a0),
                    (short) (RandomSource2.getValue() ^ 0xffffb0fb)), parameterTypes);
            Object opened;
            try {
                openMethod.setAccessible(true);
                // The null receiver means the method must be static; the arguments must match
                // parameterTypes in order.
                opened = openMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            InputStream i = (InputStream) opened;
            int seed6 = SeedProvider.getSeedInt();
            k_2.u0(i, FileUtils2.decodeString("", (short) (~28164 & seed6 | ~seed6 & 0x6e04)));
            Charset charset = bd0.a_2.a;
            InputStreamReader inputStreamReader = new InputStreamReader(i, charset);
            // An InputStreamReader is never a BufferedReader, so this always wraps it in an
            // 8192-char buffer.
            BufferedReader bufferedReader = (BufferedReader) ((Object) inputStreamReader instanceof BufferedReader ? (BufferedReader) (Object) inputStreamReader : new BufferedReader(inputStreamReader, 8192));
            String fullText = c80.d_2.E(bufferedReader);

            // The stream is closed after the text has been read, before parsing.
            i.close();

            // The parse result may be null. That case is turned into an error below, so callers
            // never receive null.
            Object v = this.converter.b(type, u80.e_2.a, null).a(fullText);

            if (v == null) {
                int seed7 = SeedProvider.getSeedInt();
                // The message starts with the asset file name and has a decoded suffix.
                throw new IllegalArgumentException(fileName.concat(SignatureUtils.decodeString("", (short) ((seed7 | 0x4540) & (~seed7 | ~17728)))).toString());
            }

            return v;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
