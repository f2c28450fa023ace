/*
 * Converts SummaryKind values to and from their code strings. write null-checks its output,
 * context and value, then passes action.code to url.p. read gets a checked name from ComposeUtils
 * and returns the first SummaryKind whose code equals it, or the default kind. INSTANCE holds no
 * fields, so the one shared object serves every caller.
 */
package app.codec7;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.summary.SummaryKind;
import app.util3.Objects2;

public final class StatusCodec implements Codec {

    public static final StatusCodec INSTANCE = new StatusCodec();

    @Override
    public final void write(q5.e_2 url, Context2 context, Object obj) {
        SummaryKind action = (SummaryKind) obj;
        // builds the message for the null check on the writer
        int seed = SeedSourceF.nextSeed();
        short key = (short) (~-30964 & seed | ~seed & ~0x78f3);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int decoded = codec.decode(ch);
            short mask = ShortTable.KEYS[index % ShortTable.KEYS.length];
            // The mask cycles through ShortTable.KEYS by index modulo its length, so input longer
            // than the table reuses its entries from the start.
            int shift = mask ^ (key + key + index);
            codes[index] = codec.encode(shift + decoded);
            index++;
        }
        // The value is checked last, after the output and context, so a null output reports first
        // even when the value is also null.
        Objects2.checkNotNull(url, new String(codes, 0, index));
        Objects2.checkNotNull(context, ArchiveUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffbbef), (short) (MersenneRandom.nextInt() ^ 0xffff98b7)));
        int actionSeed = RandomSource2.nextInt();
        String str = NetProbe.decodeShifted("", (short) (~-12736 & actionSeed | ~actionSeed & ~0x31bf));
        Objects2.checkNotNull(action, str);
        url.p(action.code);
    }

    @Override
    public final Object read(q5.d_2 key, Context2 context) {
        String str = ProbeUtil.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x60d6));
        int seed = SlotStore.getIntHashSeed();
        // Only the name returned here is matched against kind codes; the key and context are not
        // read again after this call.
        String checkedName = ComposeUtils.getCheckedName(key, str, context, SignatureUtils.decodeWith("", (short) (~-32516 & seed | ~seed & ~0x7f03), (short) (SlotStore.getIntHashSeed() ^ 0xffffe607)));
        SummaryKind.Companion.getClass();
        SummaryKind match = null;
        // The scan follows declaration order and stops at the first match, so if two kinds shared
        // a code the earlier one would always be returned.
        for (SummaryKind kind : SummaryKind.values()) {
            if (Objects2.areEqual(kind.code, checkedName)) {
                match = kind;
                break;
            }
        }
        // unknown codes fall back to the default kind
        return match == null ? SummaryKind.DEFAULT : match;
    }
}
