/*
 * Loads disclosure data from an asset through AssetReader and converts the text into a DTO when
 * run as a Callable. call first builds the message used when checking that the reader is not null,
 * then branches on mode. Mode 0 yields a DisclosuresWithoutInvestDto, and every other value yields
 * a DisclosuresDto. Each branch builds an asset name, reads the asset with readAsset, and passes
 * the text to the converter that the reader's retrofit field returns for the DTO class. A null
 * conversion result ends in an IllegalArgumentException whose message is built at runtime.
 */
package app.auth;

import com.selvenia.domain.authentication.data.source.dto.DisclosuresDto;
import com.selvenia.domain.authentication.data.source.dto.DisclosuresWithoutInvestDto;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.util3.Objects2;

import java.io.IOException;
import java.util.concurrent.Callable;

import json.reflect.Annotations;

import json.NameConstants;

public final class DisclosuresLoader implements Callable {
    /**
     * Selects the DTO type in call; only 0 is special, and any other value, negative ones
     * included, takes the default branch.
     */
    public final int mode;
    public final AssetReader loader;

    public DisclosuresLoader(AssetReader assetReader, int i) {
        this.mode = i;
        this.loader = assetReader;
    }

    @Override
    public final Object call() throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        int mode = this.mode;
        AssetReader assetReader = this.loader;
        int seedInt = SeedProvider.getSeedInt();
        // 0x3c26 and ~15398 are bitwise complements, so s is seedInt XOR 0x3c26; s1 on the next
        // line is likewise seedInt2 XOR 0x4e11.
        short s = (short) ((seedInt | 0x3c26) & (~seedInt | ~15398));
        int seedInt2 = SeedProvider.getSeedInt();
        short s1 = (short) (~19985 & seedInt2 | ~seedInt2 & 0x4e11);
        // Decode the obfuscated parameter name
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int digit = codec.digitOf(codePoint);
            int sum = s;
            int carry = i;
            // Ripple-carry addition leaves sum = s + i; for s = 5 and i = 3 the pair (sum, carry)
            // goes (5,3), (6,2), (4,4), (0,8), (8,0), giving 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // The stored value is digit + s + i - s1.
            iArr[i] = codec.charOf((sum & digit) + (sum | digit) - s1);
            i = (i & 1) + (i | 1);
        }
        String paramName = new String(iArr, 0, i);
        switch (mode) {
            case 0:
                {
                    // The reader is checked before use, so a null AssetReader fails with paramName
                    // as the message instead of a later NullPointerException.
                    Objects2.checkNotNull(assetReader, paramName);
                    short s3 = (short) (SeedProvider.getSeedInt() ^ 0x6dbc);
                    int seedInt3 = SeedProvider.getSeedInt();
                    String readAsset = assetReader.readAsset(ByteCodec.decode("", s3,
                            (short) (~5262 & seedInt3 | ~seedInt3 & 0x148e)));
                    NameConstants retrofit = assetReader.retrofit;
                    // getClass serves only as a null check: a null retrofit throws
                    // NullPointerException here.
                    retrofit.getClass();
                    // The converter is fetched with no annotations and a null third argument, then
                    // applied to the raw asset text.
                    Object convert = retrofit.responseConverter(DisclosuresWithoutInvestDto.class, Annotations.NO_ANNOTATIONS, null).convert(readAsset);
                    if (convert != null) {
                        return (DisclosuresWithoutInvestDto) convert;
                    }
                    short s5 = (short) (RandomSource.nextInt2() ^ 0xffffacc2);
                    int[] iArr2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int i1 = 0;
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int digit = codec.digitOf(codePoint);
                        // Adding s5 & s5 and s5 | s5 gives 2 * s5, so key is 3 * s5 and each
                        // character is digit - (3 * s5 + i1).
                        int key = (s5 & s5) + (s5 | s5) + s5;
                        iArr2[i1] = codec.charOf(digit - ((key & i1) + (key | i1)));
                        i1 = (i1 & 1) + (i1 | 1);
                    }
                    String message = new String(iArr2, 0, i1).toString();
                    throw new IllegalArgumentException(message);
                }
            default:
                {
                    Objects2.checkNotNull(assetReader, paramName);
                    short s3 = (short) (PcgRandom.getInt() ^ 0xffffc876);
                    int pcgInt = PcgRandom.getInt();
                    short s4 = (short) ((pcgInt | 0xffff8164) & (~pcgInt | ~-32412));
                    int[] iArr2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int i1 = 0;
                    while (cursor2.hasNext()) {
                        int codePoint = cursor2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int digit = codec.digitOf(codePoint);
                        // Indexing with i1 % length cycles through ShortTable.values, reusing its
                        // entries once the index passes the end.
                        short tableValue = ShortTable.values[i1 % ShortTable.values.length];
                        int doubled = s3 + s3;
                        int scaled = i1 * s4;
                        // ^ binds looser than +, so this is tableValue XOR (2 * s3 + i1 * s4); for
                        // tableValue 1, s3 2, s4 3 and i1 1 it gives 1 ^ 7 = 6.
                        int key = tableValue ^ (doubled & scaled) + (doubled | scaled);
                        iArr2[i1] = codec.charOf((key & digit) + (key | digit));
                        i1 = (i1 & 1) + (i1 | 1);
                    }
                    String readAsset2 = assetReader.readAsset(new String(iArr2, 0, i1));
                    NameConstants retrofit2 = assetReader.retrofit;
                    retrofit2.getClass();
                    // Same conversion as in the mode 0 branch, now targeting DisclosuresDto.
                    Object convert2 = retrofit2.responseConverter(DisclosuresDto.class, Annotations.NO_ANNOTATIONS, null).convert(readAsset2);
                    if (convert2 != null) {
                        return (DisclosuresDto) convert2;
                    }
                    int seed = SeedSourceD.nextInt();
                    short s6 = (short) (~-14753 & seed | ~seed & ~0x39a0);
                    int[] iArr3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int i2 = 0;
                    while (cursor3.hasNext()) {
                        int codePoint = cursor3.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each character is digit - (s6 + i2).
                        iArr3[i2] = codec.charOf(codec.digitOf(codePoint) - (s6 + i2));
                        i2++;
                    }
                    String message = new String(iArr3, 0, i2).toString();
                    throw new IllegalArgumentException(message);
                }
        }
    }
}
