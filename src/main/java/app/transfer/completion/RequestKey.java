/*
 * Key made of a TimeSpan, a long and an Endpoint. The constructor passes config and then endpoint,
 * each with a decoded name, to t70.k_2.v0 before storing any field. equals compares config through
 * m0, the long by value and the endpoint by identity, and hashCode and toString combine the same
 * three fields.
 */
package app.transfer.completion;

import app.reflect2.SeedSourceF;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.ByteOps;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.AppBootstrap;
import app.reflect2.KeySource;
import app.reflect2.RandomSource2;

import app.session12.Endpoint;

import app.compose.screens.StringTables;

import app.model14.TimeSpan;

public final class RequestKey extends BaseKey {
    /**
     * Dereferenced directly in hashCode, so it must be non-null there.
     */
    public final TimeSpan config;
    public final long timeoutMillis;
    public final Endpoint endpoint;

    /**
     * The configId argument is stored as timeoutMillis.
     */
    public RequestKey(final TimeSpan config, final long configId, final Endpoint endpoint) {
        final short nameKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffcea1);
        final int nameSeed = SlotStore.getIntHashSeed();
        // The second key for the name is ~(seed ^ 0x1b6), cut to 16 bits.
        t70.k_2.v0(config, ByteOps.decodeChars("", nameKey, (short) (~-439 & nameSeed | ~nameSeed & ~0x1b6)));
        final short firstKey;
        do {
            int seed = KeySource.nextInt();
            firstKey = (short) ((seed | 0xffffa2e4) & (~seed | ~-23836));
        } while(false);
        final short strideKey;
        do {
            int seed = KeySource.nextInt();
            strideKey = (short) ((seed | 0xffffab58) & (~seed | ~-21672));
        } while(false);
        // Decode the parameter name for the null check.
        int[] rawCodeArray = new int["".length()];
        CharCursor charIterator = new CharCursor("");
        short intKey = firstKey;
        int index = 0;
        int stride = strideKey;
        while (charIterator.hasNext()) {
            int charCode = charIterator.nextChar();
            CharCodec charType = CharCodec.forCode(charCode);
            int baseCode = charType.measure(charCode);
            // (k & k) + (k | k) is k + k, so doubledKey is twice firstKey.
            int doubledKey = (intKey & intKey) + (intKey | intKey);
            short tableValue = ShortTable.table[index % ShortTable.table.length];
            int decodeFactor = doubledKey + index * stride;
            // Each code is the measured value plus table[index % length] XOR (2 * firstKey + index
            // * stride); e.g. firstKey 3, stride 5 and index 2 give a factor of 6 + 10 = 16.
            int processedCode = (tableValue ^ decodeFactor) + baseCode;
            rawCodeArray[index] = charType.transform(processedCode);
            index++;
        }
        t70.k_2.v0(endpoint, new String(rawCodeArray, 0, index));
        // Fields are assigned only after both arguments have gone through v0.
        this.config = config;
        this.timeoutMillis = configId;
        this.endpoint = endpoint;
    }

    @Override
    public final boolean equals(final Object o) {
        if(this == o) return true;
        if(!(o instanceof RequestKey)) return false;
        final RequestKey requestKey = (RequestKey) o;
        final TimeSpan expectedTimeSpan = requestKey.config;
        if(!t70.k_2.m0(this.config, expectedTimeSpan)) return false;
        if(timeoutMillis != requestKey.timeoutMillis) return false;
        // The endpoint is compared with != so only the same instance matches, unlike config, which
        // goes through m0.
        if(this.endpoint != requestKey.endpoint) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        final TimeSpan materializedTimeSpan = config;
        final int hashInitialValue = materializedTimeSpan.hashCode();
        final int startingHashCode = hashInitialValue * 31;
        // The long is folded onto config.hashCode() * 31 by StringTables.hashMixLong.
        final int cumulativeHasher = StringTables.hashMixLong(timeoutMillis, startingHashCode, 31);
        final Endpoint endpointRef = endpoint;
        final int endpointHashCode = endpointRef.hashCode();
        // The endpoint hash is added without another multiply by 31, so the result is
        // endpoint.hashCode() + hashMixLong(timeoutMillis, config.hashCode() * 31, 31).
        final int finalHashCode = endpointHashCode + cumulativeHasher;
        return finalHashCode;
    }

    @Override
    public final String toString() {
        final short prefixKey;
        do {
            int seed = RandomSource2.nextInt();
            prefixKey = (short) ((seed | 0xffff90ce) & (~seed | ~-28466));
        } while(false);
        // The text is a prefix, config, a label, the long, a label, the endpoint and a closing
        // string, each label coming from a different decoder with its own seeded key.
        StringBuilder sb = new StringBuilder(AppBootstrap.decodeShiftedString("", prefixKey));
        StringBuilder result1 = sb.append(this.config);
        final int timeoutSeed = SeedSourceF.getSeedInt();
        final StringBuilder result2 = result1.append(ByteCodec.decodeString("",
                (short) (~-32648 & timeoutSeed | ~timeoutSeed & ~0x7f87),
                (short) (SeedSourceF.getSeedInt() ^ 0xffffa1ab)));
        StringBuilder result3 = result2.append(this.timeoutMillis);
        final StringBuilder result4 = result3.append(CheckUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffff9f8f)));
        final StringBuilder result5 = result4.append(this.endpoint);
        final short key3 = (short) (SeedProvider.getSeedInt() ^ 0x5787);
        // Decode the closing text.
        final int[] charCodes = new int["".length()];
        final CharCursor iterator2 = new CharCursor("");
        int index2 = 0;
        while (iterator2.hasNext()) {
            int currentChar = iterator2.nextChar();
            CharCodec codec = CharCodec.forCode(currentChar);
            int decoded = codec.measure(currentChar);
            // The ~a & b | ~b & a form is index2 XOR key3, so each code is the measured value
            // minus (key3 ^ index2).
            int combinedKey = ~index2 & key3 | ~key3 & index2;
            charCodes[index2] = codec.transform(decoded - combinedKey);
            // Advances by one: (index2 & 1) + (index2 | 1) is index2 + 1.
            index2 = (index2 & 1) + (index2 | 1);
        }
        final String decodedString = new String(charCodes, 0, index2);
        final StringBuilder result6 = result5.append(decodedString);
        return result6.toString();
    }

}
