package modes2;

import androidx.fragment.app.y_2;

import app.reflect2.CharCodec;
import app.reflect2.ByteOps;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

import app.util3.Objects2;

import app.sync.EventLauncher;
import app.cache3.CacheKey;
import app.account3.ComposeUtils;

public final class ModeRouter implements Dispatcher {
    public final EventLauncher sink;

    public ModeRouter(EventLauncher sink) {
        super();
        int seedval = RandomSource2.nextInt();
        short seedA = (short) (~-6787 & seedval | ~seedval & ~0x1a82);
        int seedval2 = RandomSource2.nextInt();
        short seedB = (short) (~-11184 & seedval2 | ~seedval2 & ~0x2baf);
        int[] chars = new int["".length()];
        // Decode the encoded literal one code point at a time.
        CharCursor reader = new CharCursor("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CharCodec charCodec = CharCodec.forCode(ch);
            int measure = charCodec.measure(ch);
            chars[index] = charCodec.transform(measure - ((seedA & index) + (seedA | index)) + seedB);
            index = (index & 1) + (index | 1);
        }
        Objects2.requireNonNull(sink, new String(chars, 0, index));
        this.sink = sink;
    }

    @Override
    public void route(ComposeUtils directive) {
        CacheKey cacheKey;
        if (directive instanceof ModeGamma) {
            int seedval = RandomSource2.nextInt();
            int seedval2 = RandomSource2.nextInt();
            int seedA = ~-7733 & seedval | ~seedval & ~0x1e34;
            int seedB = ~-11836 & seedval2 | ~seedval2 & ~0x2e3b;
            cacheKey = new CacheKey(ByteOps.decodeChars("", (short) seedA, (short) seedB));
        } else if (directive instanceof ModeBeta) {
            int seedval = RandomSource2.nextInt();
            short seedA = (short) (~-7611 & seedval | ~seedval & ~0x1dba);
            int seedval2 = RandomSource2.nextInt();
            short seedB = (short) ((seedval2 | 0xFFFFABCB) & (~seedval2 | ~ (-21557)));
            int[] chars = new int["".length()];
            // Decode the encoded literal one code point at a time.
            CharCursor reader = new CharCursor("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                CharCodec charCodec = CharCodec.forCode(ch);
                int measure = charCodec.measure(ch);
                chars[index] = charCodec.transform((ShortTable.table[index % ShortTable.table.length] ^ ((seedA & seedA) + (seedA | seedA) + (index * seedB))) + measure);
                index = (index & 1) + (index | 1);
            }
            cacheKey = new CacheKey(new String(chars, 0, index));
        } else if (directive instanceof ModeAlpha) {
            int seedval = RandomSource.nextInt2();
            short seedA = (short) (~-21069 & seedval | ~seedval & ~0x524c);
            int[] chars = new int["".length()];
            // Decode the encoded literal one code point at a time.
            CharCursor reader = new CharCursor("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.nextChar();
                CharCodec charCodec = CharCodec.forCode(ch);
                int measure = charCodec.measure(ch);
                chars[index] = charCodec.transform(measure - ((seedA & index) + (seedA | index)));
                index = (index & 1) + (index | 1);
            }
            cacheKey = new CacheKey(new String(chars, 0, index));
        } else {
            throw new y_2(12);
        }
        this.sink.launchCollection(cacheKey);
    }
}
