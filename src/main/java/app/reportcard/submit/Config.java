/*
 * Bundles a required BalanceHeader with three further parts (AccountRef, IndexedEntry, Anchor2) as
 * an immutable value. copy builds a new instance in which each set bit of mask keeps the
 * receiver's field instead of the passed argument, and it rejects a null head; the constructor
 * itself checks nothing. equals compares all four fields with Objects2.equal, and hashCode folds
 * them with the multiplier 31, counting a null target, meta or extra as 0. toString joins the
 * fields with strings built by keyed character transforms and helper decoders, finishing through
 * FormatHelper.appendObject.
 */
package app.reportcard.submit;

import app.clause.Anchor2;
import annotation.values.AccountRef;
import app.dispatch3.BalanceHeader;
import app.message.IndexedEntry;
import app.account5.FormatHelper;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Config {
    /**
     * Treated as required: hashCode dereferences it without a check, and copy refuses null.
     */
    public final BalanceHeader head;

    public final AccountRef target;

    public final IndexedEntry meta;

    public final Anchor2 extra;

    public Config(BalanceHeader head, AccountRef target, IndexedEntry meta, Anchor2 extra) {
        this.head = head;
        this.target = target;
        this.meta = meta;
        this.extra = extra;
    }

    /**
     * Bit 1 keeps head, bit 2 keeps target, bit 4 keeps meta and bit 8 keeps extra from receiver;
     * a clear bit takes the argument instead. Example: mask 5 (binary 0101) keeps head and meta
     * from receiver and uses the passed target and extra. Higher bits are ignored.
     */
    public static Config copy(Config receiver, BalanceHeader head, AccountRef target, IndexedEntry meta, Anchor2 extra, int mask) {
        if ((mask & 1) != 0) {
            head = receiver.head;
        }
        if ((mask & 2) != 0) {
            target = receiver.target;
        }
        if ((mask & 4) != 0) {
            meta = receiver.meta;
        }
        if ((mask & 8) != 0) {
            extra = receiver.extra;
        }
        // Decode the message used for the null check
        short key = (short) (PcgRandom.getInt() ^ -32730);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short tableKey = ShortTable.KEYS[length % ShortTable.KEYS.length];
            int shifted = tableKey ^ (key + key + length);
            codes[length] = codec.encode(shifted + decoded);
            length++;
        }
        // The check runs after the mask is applied, so a null head argument still passes when bit
        // 1 takes a non-null head from receiver.
        Objects2.requireNonNull(head, new String(codes, 0, length));
        return new Config(head, target, meta, extra);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Config)) return false;
        Config other = (Config) obj;
        if (!Objects2.equal(this.head, other.head)) return false;
        if (!Objects2.equal(this.target, other.target)) return false;
        if (!Objects2.equal(this.meta, other.meta)) return false;
        if (!Objects2.equal(this.extra, other.extra)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked fold: with head hash h and the other three fields null, the result is
        // ((h*31+0)*31+0)*31+0 = 29791*h, wrapping on int overflow.
        int result = this.head.hashCode();
        AccountRef accountRef;
        accountRef = this.target;
        int tmp0 = (accountRef == null) ? 0 : accountRef.hashCode();
        result = (result * 31) + tmp0;
        IndexedEntry entry;
        entry = this.meta;
        int tmp1 = (entry == null) ? 0 : entry.hashCode();
        result = (result * 31) + tmp1;
        Anchor2 anchor2;
        anchor2 = this.extra;
        int tmp2 = (anchor2 == null) ? 0 : anchor2.hashCode();
        result = (result * 31) + tmp2;
        return result;
    }

    @Override
    public final String toString() {
        // Decode the text placed before the head
        short headOffset = (short) (RandomSource2.nextInt() ^ -30075);
        short headShift = (short) (RandomSource2.nextInt() ^ -8621);
        int[] headCodes = new int["".length()];
        CharCursor headCursor = new CharCursor("");
        int headLength = 0;
        while (headCursor.hasNext()) {
            int codePoint = headCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            headCodes[headLength] = codec.encode(headOffset + headLength + codec.decode(codePoint) + headShift);
            headLength++;
        }
        StringBuilder builder = new StringBuilder(new String(headCodes, 0, headLength));
        builder.append(head);
        // Decode the text placed before the target
        short targetKey = (short) (RandomSource.nextInt() ^ 0xffff99a4);
        int[] targetCodes = new int["".length()];
        CharCursor targetCursor = new CharCursor("");
        int targetLength = 0;
        while (targetCursor.hasNext()) {
            int codePoint = targetCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            targetCodes[targetLength] = codec.encode(codec.decode(codePoint) - (targetKey + targetKey + targetLength));
            targetLength++;
        }
        builder.append(new String(targetCodes, 0, targetLength));
        builder.append(target);
        // Decode the text placed before the meta entry
        short metaKey = (short) (SlotStore.getIntHashSeed() ^ -26492);
        int[] metaCodes = new int["".length()];
        CharCursor metaCursor = new CharCursor("");
        int metaLength = 0;
        while (metaCursor.hasNext()) {
            int codePoint = metaCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int decoded = codec.decode(codePoint);
            short tableKey = ShortTable.KEYS[metaLength % ShortTable.KEYS.length];
            metaCodes[metaLength] = codec.encode(decoded - (tableKey ^ (metaKey + metaLength)));
            metaLength++;
        }
        builder.append(new String(metaCodes, 0, metaLength));
        builder.append(meta);
        // This string and the last argument of FormatHelper.appendObject come from helper
        // decoders, SignatureUtils and ByteOps. Each is fed two keys from its own seed source.
        // appendObject then receives the builder, extra and that last string, and its result is
        // returned.
        builder.append(SignatureUtils.decodeWith("", (short) (SeedSourceF.nextValue() ^ 0xffffe643), (short) (SeedSourceF.nextValue() ^ -1449)));
        Anchor2 extra = this.extra;
        return FormatHelper.appendObject(builder, extra, ByteOps.decodeChars("", (short) (SeedSourceD.nextValue() ^ -2349), (short) (SeedSourceD.nextValue() ^ -21291)));
    }
}
