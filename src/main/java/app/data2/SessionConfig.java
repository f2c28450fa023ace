/*
 * Value holder for seven settings: a required BalanceHeader host, five nullable parts and a secure
 * flag, all in final fields. equals and hashCode compare and hash every field in declaration
 * order. copy builds a new instance in which each set bit of a mask keeps the existing field
 * instead of the given argument, and it rejects a null host. toString appends each field after a
 * label decoded at runtime from seeded decoders and ends with a decoded suffix.
 */
package app.data2;

import app.dispatch3.BalanceHeader;
import app.geom.ItemList;
import app.layout2.ExtraParams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedDecoder;
import app.reflect2.LabelDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PairDecoder;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.reflect2.TextDecoder;
import app.reportcard.model.CardReportPayload;
import app.reportcard.model.ReportTag;
import app.util3.Objects2;
import annotation.values.AccountRef;

public final class SessionConfig {

    /**
     * Required: copy checks it is non-null, and hashCode calls host.hashCode() directly, so a null
     * host makes hashCode throw.
     */
    public final BalanceHeader host;

    public final AccountRef options;

    public final ItemList cookies;

    public final CardReportPayload proxy;

    /**
     * The only primitive field; equals compares it with != and hashCode counts 1 for true and 0
     * for false.
     */
    public final boolean secure;

    public final ReportTag cache;

    public final ExtraParams logger;

    public SessionConfig(BalanceHeader host, AccountRef options, ItemList cookies, CardReportPayload proxy, boolean secure, ReportTag cache, ExtraParams logger) {
        this.host = host;
        this.options = options;
        this.cookies = cookies;
        this.proxy = proxy;
        this.secure = secure;
        this.cache = cache;
        this.logger = logger;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut first; the instanceof test then rejects null and other classes before
        // the cast.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionConfig)) {
            return false;
        }
        SessionConfig other = (SessionConfig) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Objects2.areEqual(this.host, other.host)) {
            return false;
        }
        if (!Objects2.areEqual(this.options, other.options)) {
            return false;
        }
        if (!Objects2.areEqual(this.cookies, other.cookies)) {
            return false;
        }
        if (!Objects2.areEqual(this.proxy, other.proxy)) {
            return false;
        }
        if (this.secure != other.secure) {
            return false;
        }
        if (!Objects2.areEqual(this.cache, other.cache)) {
            return false;
        }
        return Objects2.areEqual(this.logger, other.logger);
    }

    @Override
    public final int hashCode() {
        // A standard 31-multiplier chain: the result is host*31^6 + options*31^5 + cookies*31^4 +
        // proxy*31^3 + secure*31^2 + cache*31 + logger, with null parts counting 0. With a host
        // hash of 1, all nullable parts null and secure false, it gives 887503681; making secure
        // true adds 961.
        int result = this.host.hashCode() * 31;
        AccountRef accountRef = this.options;
        result = (result + (accountRef == null ? 0 : accountRef.hashCode())) * 31;
        ItemList itemList = this.cookies;
        // For cookies the hash comes from its items field rather than from the ItemList itself; a
        // null cookies counts 0.
        result = result + (itemList == null ? 0 : itemList.items.hashCode());
        CardReportPayload paymentCardOrderDetailsResponse = this.proxy;
        result = (result * 31 + (paymentCardOrderDetailsResponse == null ? 0 : paymentCardOrderDetailsResponse.hashCode())) * 31;
        result = (result + (this.secure ? 1 : 0)) * 31;
        ReportTag reportExtension = this.cache;
        result = result + (reportExtension == null ? 0 : reportExtension.hashCode());
        result = result * 31;
        ExtraParams viewContextConfiguration = this.logger;
        return result + (viewContextConfiguration == null ? 0 : viewContextConfiguration.hashCode());
    }

    /**
     * A set bit in i takes the existing field instead of the argument: 1 host, 2 options, 4
     * cookies, 8 proxy, 16 secure, 32 cache, 64 logger. For example, i = 5 keeps host and cookies
     * from sessionConfig and uses the arguments for the other five, while i = 0 uses every
     * argument as passed.
     */
    public static app.data2.SessionConfig copy(app.data2.SessionConfig sessionConfig, BalanceHeader balanceHeader, AccountRef accountRef, ItemList itemList, CardReportPayload paymentCardOrderDetailsResponse, boolean z, ReportTag reportExtension, ExtraParams viewContextConfiguration, int i) {
        if ((i & 1) != 0) {
            balanceHeader = sessionConfig.host;
        }
        if ((i & 2) != 0) {
            accountRef = sessionConfig.options;
        }
        if ((i & 4) != 0) {
            itemList = sessionConfig.cookies;
        }
        if ((i & 8) != 0) {
            paymentCardOrderDetailsResponse = sessionConfig.proxy;
        }
        if ((i & 16) != 0) {
            z = sessionConfig.secure;
        }
        if ((i & 32) != 0) {
            reportExtension = sessionConfig.cache;
        }
        if ((i & 64) != 0) {
            viewContextConfiguration = sessionConfig.logger;
        }
        // Makes a null sessionConfig fail with NullPointerException even when i is 0 and no field
        // was read.
        sessionConfig.getClass();
        // Builds the message for the host null check: each character is the codec measure plus
        // twice the key plus its index.
        int seed = MersenneRandom.nextSeed();
        short key = (short) (~-17471 & seed | ~seed & ~0x443e);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            int code = codec.measure(cp);
            chars[index] = codec.transform(key + key + index + code);
            index++;
        }
        // The host is checked only after the mask is applied, so a null balanceHeader argument is
        // accepted when bit 1 takes the existing host.
        Objects2.checkNotNull(balanceHeader, new String(chars, 0, index));
        // A new instance is returned each time; sessionConfig itself is left unchanged.
        return new app.data2.SessionConfig(balanceHeader, accountRef, itemList, paymentCardOrderDetailsResponse, z, reportExtension, viewContextConfiguration);
    }

    @Override
    public final String toString() {
        int seed;
        // Each label is decoded from fresh seeds just before its field is appended, so the text
        // follows declaration order: host, options, cookies, proxy, secure, cache, logger.
        StringBuilder stringBuilder = new StringBuilder(TextDecoder.decode("",
                (short) (~-27500 & (seed = SlotStore.nextSeed()) | ~seed & ~0x6b6b))).append(this.host);
        int seed1 = RandomSource2.nextSeed();
        int seed2 = RandomSource2.nextSeed();
        stringBuilder.append(PairDecoder.decode("",
                (short) ((seed1 | 0xffffcbf7) & (~seed1 | ~-13321)), (short) (~-25588 & seed2 | ~seed2 & ~0x63f3))).append(this.options);
        int seed3 = MersenneRandom.nextSeed();
        stringBuilder.append(NetProbe.decode("",
                (short) ((seed3 | 0xffff8b8b) & (~seed3 | ~-29813)))).append(this.cookies)
                .append(ProbeUtil.decode("", (short) (SeedProvider.getSeedInt() ^ 0x48f1)))
                .append(this.proxy);

        // Field labels are decoded at runtime.
        short base = (short) (RandomSource.nextSeed() ^ 0xffffa12d);
        int seed4 = RandomSource.nextSeed();
        short shift = (short) (~-10684 & seed4 | ~seed4 & ~0x29bb);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            // Character index is the measure minus (base + index) plus shift, so the offset falls
            // by one per character.
            chars[index] = codec.transform(codec.measure(cp) - (base + index) + shift);
            index++;
        }
        stringBuilder.append(new String(chars, 0, index)).append(this.secure);

        short base2 = (short) (SeedSourceF.nextSeedValue() ^ 0xffffe636);
        int seed5 = SeedSourceF.nextSeedValue();
        short shift2 = (short) ((seed5 | 0xffffbffc) & (~seed5 | ~-16388));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int cp = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(cp);
            // Here the offset grows by one per character instead: base2 + index2 + measure -
            // shift2.
            chars2[index2] = codec.transform(base2 + index2 + codec.measure(cp) - shift2);
            index2++;
        }
        stringBuilder.append(new String(chars2, 0, index2)).append(this.cache);

        short base3 = (short) (SlotStore.nextSeed() ^ 0xfffffac6);
        int seed6 = SlotStore.nextSeed();
        stringBuilder.append(KeyedDecoder.decode("",
                base3, (short) (~-27699 & seed6 | ~seed6 & ~0x6c32))).append(this.logger);
        int seed7 = SlotStore.nextSeed();
        // A final decoded suffix closes the text after the logger value.
        return stringBuilder.append(LabelDecoder.decode("", (short) ((seed7 | 0xffff9772) & (~seed7 | ~-26766)))).toString();
    }
}
