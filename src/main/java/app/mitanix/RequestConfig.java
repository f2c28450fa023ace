/*
 * Holds an immutable request description made of a source, a title, a link, an enabled flag and a
 * payload, with value equality and a text form. copyWith builds a new instance from either the
 * given arguments or the fields of an existing config, choosing per bit of a mask. It then runs
 * null checks on the title and the link before constructing the result. equals and hashCode both
 * use all five fields, so configs that are equal also hash the same.
 */
package app.mitanix;

import annotation.values.AccountRef;

import app.clause.Anchor2;
import app.clause.ComposableFactory;
import app.compose.screens.StringTables;
import app.noop.Snapshot;
import app.reflect2.CharCodec;
import app.reflect2.CodePointCursor;
import app.reflect2.KeyedDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SingleKeyDecoder;
import app.reflect2.SlotStore;
import app.reflect2.SplitKeyDecoder;
import app.reflect2.TwinKeyDecoder;
import app.util3.Objects2;

public final class RequestConfig {
    /**
     * hashCode maps a null source or payload to 0 rather than calling hashCode on it.
     */
    public final AccountRef source;
    public final Anchor2 title;
    /**
     * link must be non-null for hashCode, which calls link.hashCode() without a null test.
     */
    public final ComposableFactory link;
    public final boolean enabled;
    public final Snapshot payload;

    public RequestConfig(AccountRef source, Anchor2 title, ComposableFactory link, boolean enabled, Snapshot payload) {
        this.source = source;
        this.title = title;
        this.link = link;
        this.enabled = enabled;
        this.payload = payload;
    }

    // Each bit of the mask takes the matching value from the given config instead of the argument.
    public static RequestConfig copyWith(RequestConfig requestConfig, AccountRef source, ComposableFactory link, boolean enabled, Snapshot payload, int mask) {
        // The parameters are copied into locals so the mask branches can overwrite them with the
        // config's values.
        Snapshot payload2 = payload;
        ComposableFactory link2 = link;
        AccountRef source2 = source;
        // Mask bits are 1 for source, 2 for title, 4 for link, 8 for enabled and 16 for payload.
        // For mask 6 the result takes title and link from requestConfig, and source, enabled and
        // payload from the arguments.
        if ((mask & 1) != 0) {
            source2 = requestConfig.source;
        }
        // There is no title parameter, so without bit 2 the title is null when it reaches the
        // check below.
        Anchor2 title;
        if ((mask & 2) != 0) {
            title = requestConfig.title;
        } else {
            title = null;
        }
        if ((mask & 4) != 0) {
            link2 = requestConfig.link;
        }
        if ((mask & 8) != 0) {
            enabled = requestConfig.enabled;
        }
        if ((mask & 16) != 0) {
            payload2 = requestConfig.payload;
        }
        // The title check message is built by adding twice the seed-based key plus the position to
        // each code point.
        short titleKey = (short) (PcgRandom.getInt() ^ 0xffffd5f1);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            int value = codec.toCode(point);
            codes[index] = codec.fromCode(titleKey + titleKey + index + value);
            index++;
        }
        Objects2.checkNotNull(title, new String(codes, 0, index));
        // The link message uses a different rule: it subtracts the base XORed with position times
        // step.
        short linkBase = (short) (SeedProvider.getSeedInt() ^ 0x4b07);
        short linkStep = (short) (SeedProvider.getSeedInt() ^ 0x16ed);
        int[] linkCodes = new int["".length()];
        CodePointCursor linkCursor = new CodePointCursor("");
        int linkIndex = 0;
        while (linkCursor.hasNext()) {
            int point = linkCursor.next();
            CharCodec codec = CharCodec.of(point);
            int value = codec.toCode(point);
            codes = linkCodes;
            linkCodes[linkIndex] = codec.fromCode(value - (linkBase ^ (linkIndex * linkStep)));
            linkIndex++;
        }
        Objects2.checkNotNull(link2, new String(linkCodes, 0, linkIndex));
        return new RequestConfig(source2, title, link2, enabled, payload2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof RequestConfig)) return false;
        RequestConfig requestConfig = (RequestConfig) obj;
        AccountRef source2 = requestConfig.source;
        if (!Objects2.equal(this.source, source2)) return false;
        if (!Objects2.equal(this.title, requestConfig.title)) return false;
        if (!Objects2.equal(this.link, requestConfig.link)) return false;
        if (this.enabled != requestConfig.enabled) return false;
        if (!Objects2.equal(this.payload, requestConfig.payload)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        AccountRef source2 = this.source;
        int result = (source2 == null ? 0 : source2.hashCode()) * 31;
        int titleHash = StringTables.hashStep(this.title, result, 31);
        int hashCode = this.link.hashCode();
        int enabledHash = this.enabled ? 1 : 0;
        // Example: with a null source, hashStep giving 7, a link hash of 5, enabled true and a
        // null payload, the result is ((5 + 7) * 31 + 1) * 31 = 11563.
        int result2 = ((hashCode + titleHash) * 31 + enabledHash) * 31;
        Snapshot payload2 = this.payload;
        return result2 + (payload2 != null ? payload2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text form alternates decoded labels with field values in the order source, title,
        // link, enabled, payload, and ends with a decoded suffix. Each label uses its own decoder
        // and seed.
        StringBuilder builder = new StringBuilder(SplitKeyDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffa10f), (short) (MersenneRandom.nextInt() ^ 0xffffb1ed))).append(this.source);
        short base = (short) (MersenneRandom.nextInt() ^ 0xffffe6d0);
        short step = (short) (MersenneRandom.nextInt() ^ 0xffff9e74);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            int value = codec.toCode(point);
            codes[index] = codec.fromCode(((index * step) ^ base) + value);
            index++;
        }
        StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(this.title);
        short linkKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffc13d);
        int[] linkCodes = new int["".length()];
        CodePointCursor linkCursor = new CodePointCursor("");
        int linkIndex = 0;
        while (linkCursor.hasNext()) {
            int point = linkCursor.next();
            CharCodec codec = CharCodec.of(point);
            int value = codec.toCode(point);
            linkCodes[linkIndex] = codec.fromCode(linkKey + linkKey + linkKey + linkIndex + value);
            linkIndex++;
        }
        StringBuilder builder2 = builder1.append(new String(linkCodes, 0, linkIndex)).append(this.link);
        StringBuilder builder3 = builder2.append(KeyedDecoder.decode("", (short) (SignatureUtils.nextSeed() ^ 0xffff94ff))).append(this.enabled);
        StringBuilder builder4 = builder3.append(TwinKeyDecoder.decode("", (short) (SeedSourceF.nextSeed() ^ 0xffff9a75), (short) (SeedSourceF.nextSeed() ^ 0xffff87f3))).append(this.payload);
        return builder4.append(SingleKeyDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xfffff8cc))).toString();
    }
}
