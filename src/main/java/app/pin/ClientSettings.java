/*
 * Holds six immutable settings values (a header, three store or log references and two mode flags)
 * with value equality, a hash over the same fields, and a string form built from labels decoded at
 * run time. Instances come from the constructor, which requires the Entry, or from copy, which
 * takes each field from the caller or from an existing instance according to a bit mask and then
 * requires both header and Entry. equals and hashCode read the same six fields, so equal instances
 * hash alike.
 */
package app.pin;

import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import app.flow25.Subscription;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import store.Entry;

public final class ClientSettings {
    public final BalanceHeader header;
    public final AccountRef eventStore;
    public final Subscription userStore;
    public final Entry logger;
    public final boolean offlineMode;
    public final boolean backgroundMode;

    @Override
    public final boolean equals(Object o) {
        // Identity short-cut first. A null or non-ClientSettings argument then fails the
        // instanceof test and yields false. The remaining fields are compared pairwise, with
        // Objects2.areEqual for the references and == for the flags.
        if (this == o) return true;

        if (!(o instanceof ClientSettings)) return false;
        ClientSettings that = (ClientSettings) o;
        if (!Objects2.areEqual(this.header, that.header)) return false;
        if (!Objects2.areEqual(this.eventStore, that.eventStore))
            return false;
        if (!Objects2.areEqual(this.userStore, that.userStore))
            return false;
        if (!Objects2.areEqual(this.logger, that.logger))
            return false;
        if (this.offlineMode != that.offlineMode) return false;
        return this.backgroundMode == that.backgroundMode;
    }

    @Override
    public final int hashCode() {
        // header and logger are hashed without a null guard, so both must be non-null here. The
        // constructor checks only the Entry, while copy checks both. The other references add 0
        // when null, and each flag adds 1 or 0, folded in with the 31 multiplier.
        int result = this.header.hashCode();
        result = (31 * result + (this.eventStore == null ? 0 : this.eventStore.hashCode()));
        result = (31 * result + (this.userStore == null ? 0 : this.userStore.hashCode()));
        result = (31 * result + this.logger.hashCode());
        result = (31 * result + (this.offlineMode ? 1 : 0));
        result = (31 * result + (this.backgroundMode ? 1 : 0));
        return result;
    }

    @Override
    public final String toString() {
        // Each label is stored encoded and decoded here at run time.
        short key = (short) (SeedSourceF.nextSeed() ^ 0xfffffeec);
        // The buffer is sized to the encoded text's length, and index counts the characters
        // actually written, which is why the String is built from chars[0, index).
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Each character is decoded by mapping it to its codec value, adding three times the
            // key plus its position, and mapping back. The same pattern, with different key
            // formulas, repeats for each inline label below.
            chars[index] = codec.fromValue(key + key + key + index + value);
            index++;
        }
        // Labels and field values alternate in declaration order: header, eventStore, userStore,
        // logger, offlineMode, backgroundMode.
        StringBuilder builder = new StringBuilder(new String(chars, 0, index)).append(this.header);

        int seed = RandomSource2.nextInt();
        short key2 = (short) (~-24489 & seed | ~seed & ~0x5fa8);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = ShortTable.KEYS[index2 % ShortTable.KEYS.length];
            // This label also mixes in a per-position entry from ShortTable.KEYS, cycling through
            // the table by index modulo its length.
            chars2[index2] = codec.fromValue((tableKey ^ (key2 + key2 + index2)) + value);
            index2++;
        }
        builder.append(new String(chars2, 0, index2)).append(this.eventStore);

        int seed3 = PcgRandom.next();
        short key3 = (short) ((seed3 | 0xffffac99) & (~seed3 | ~-21351));
        short key4 = (short) (PcgRandom.next() ^ 0xffffdfec);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            chars3[index3] = codec.fromValue(key3 + index3 + value + key4);
            index3++;
        }
        builder.append(new String(chars3, 0, index3)).append(this.userStore);

        int seed4 = SlotStore.getIntHashSeed();
        short key5 = (short) (~-6139 & seed4 | ~seed4 & ~0x17fa);
        int[] chars4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int codePoint = cursor4.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Unlike the earlier labels, this one subtracts the key term from the character value
            // instead of adding it.
            chars4[index4] = codec.fromValue(value - (key5 + key5 + index4));
            index4++;
        }
        // The label before offlineMode is decoded by SignatureUtils instead of an inline loop, and
        // the flag is appended as true or false.
        builder.append(new String(chars4, 0, index4)).append(this.logger)
                .append(SignatureUtils.decode("", (short) (RandomSource2.nextInt() ^ 0xffffa30f))).append(this.offlineMode);

        int seed5 = SeedSourceF.nextSeed();
        int seed6 = SeedSourceF.nextSeed();
        // The label after offlineMode is decoded by ProbeUtil with two seed-derived keys.
        builder.append(ProbeUtil.decodeString("",
                (short) (~-32110 & seed5 | ~seed5 & ~0x7d6d), (short) ((seed6 | 0xffffd4bb) & (~seed6 | ~-11077))));

        boolean background = this.backgroundMode;
        short key6 = (short) (RandomSource.nextInt2() ^ 0xfffffa9e);
        int seed7 = RandomSource.nextInt2();
        short key7 = (short) (~-12157 & seed7 | ~seed7 & ~0x2f7c);
        int[] chars5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int codePoint = cursor5.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            chars5[index5] = codec.fromValue(key6 + index5 + value - key7);
            index5++;
        }
        // The last step is delegated: the builder, the backgroundMode value and the final decoded
        // label are handed to j_2.o, whose result is the returned string.
        return com.launchdarkly.sdk.android.j_2.o(builder, background, new String(chars5, 0, index5));
    }

    /**
     * Each set bit in mask keeps the original's value for one field and overrides the argument: 1
     * header, 2 eventStore, 4 userStore, 8 logger, 0x10 offlineMode, 0x20 backgroundMode. For
     * example, mask 0x3E (2+4+8+16+32) keeps everything from original except header, which comes
     * from the argument, while mask 0 uses only the arguments.
     */
    public static ClientSettings copy(ClientSettings original, BalanceHeader header, AccountRef eventStore, Subscription userStore, Entry logger, boolean offlineMode, boolean backgroundMode, int mask) {
        if ((mask & 1) != 0) {
            header = original.header;
        }
        if ((mask & 2) != 0) {
            eventStore = original.eventStore;
        }
        if ((mask & 4) != 0) {
            userStore = original.userStore;
        }
        if ((mask & 8) != 0) {
            logger = original.logger;
        }
        boolean offline = (mask & 0x10) != 0 ? original.offlineMode : offlineMode;
        boolean background = (mask & 0x20) != 0 ? original.backgroundMode : backgroundMode;
        int a2 = SlotStore.getIntHashSeed();
        int b2 = SlotStore.getIntHashSeed();
        // Both header and Entry are checked after the mask is applied, so a null argument is
        // accepted when its bit makes the original's value replace it.
        Objects2.checkParameterIsNotNull(header, AppBootstrap.decodeStringTable("", (short) ((a2 | 0xffffc1a8) & (~a2 | ~-15960)), (short) ((b2 | 0xfffffe17) & (~b2 | ~-489))));
        Objects2.checkParameterIsNotNull(logger, CheckUtils.decodeWithKeys("", (short) (RandomSource2.nextInt() ^ 0xfffff4cb), (short) (RandomSource2.nextInt() ^ 0xffffadb3)));
        return new ClientSettings(header, eventStore, userStore, logger, offline, background);
    }

    public ClientSettings(BalanceHeader balanceHeader, AccountRef accountRef, Subscription subscription, Entry entry, boolean offlineMode, boolean backgroundMode) {
        int a2 = SlotStore.getIntHashSeed();
        int b2 = SlotStore.getIntHashSeed();
        // Only the Entry is rejected when null; header and the two other references may be null
        // when built directly.
        Objects2.checkParameterIsNotNull(entry, IntegrityChecker.decodeString("", (short) (~-24912 & a2 | ~a2 & ~0x614f), (short) ((b2 | 0xffffb008) & (~b2 | ~-20472))));
        this.header = balanceHeader;
        this.eventStore = accountRef;
        this.userStore = subscription;
        this.logger = entry;
        this.offlineMode = offlineMode;
        this.backgroundMode = backgroundMode;
    }
}
