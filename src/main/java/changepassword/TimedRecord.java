/*
 * Records a descriptor token together with a long timestamp and an owner anchor. The constructor
 * passes the token and a message decoded at call time to Codec.checkNotNull before it assigns any
 * field. equals compares all three fields, and hashCode mixes them in order: token, then timestamp
 * through StringTables.hashMixLong, then owner. toString formats the timestamp with
 * LongUtil.describe, joins the token, the time text and decoded fragments, and lets
 * FormatHelper.finish add the owner and a closing fragment.
 */
package changepassword;

import app.account5.FormatHelper;
import app.clause.Anchor2;
import app.clause.TextSpec;
import app.codec4.LongUtil;
import app.core2.Descriptor;
import app.descriptor.DescriptorValue;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Codec;
import app.compose.screens.StringTables;

public final class TimedRecord {
    public final Descriptor token;
    public final long timestamp;
    public final Anchor2 owner;

    public TimedRecord(DescriptorValue token, long timestamp, TextSpec owner) {
        int seed = PcgRandom.seed();
        // (s | C) & (~s | ~C) is s XOR C, so the mask is the seed XORed with the constant and cut
        // to 16 bits.
        short mask = (short) ((seed | 0xffff9516) & (~seed | ~-27370));
        // strings are decoded at runtime
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The index wraps with i % length, so positions past the end of the table reuse its
            // entries in turn; with a table of 4 entries, position 5 uses entry 1.
            short tableValue = ShortTable.values[i % ShortTable.values.length];
            int offset = mask + i;
            // The amount taken off each code is the table entry XORed with mask + i.
            codes[i] = codec.fromCode(code - (tableValue ^ offset));
            i++;
        }
        // The check runs before any assignment, so if it throws, the object is left without any of
        // its fields set.
        Codec.checkNotNull(token, new String(codes, 0, i));
        this.token = token;
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimedRecord)) return false;
        TimedRecord that = (TimedRecord) obj;
        if (!Codec.areEqual(this.token, that.token)) return false;
        // The timestamps are compared as long values through LongUtil.valuesEqual, not through
        // Codec.areEqual as the reference fields are.
        if (!LongUtil.valuesEqual(this.timestamp, that.timestamp)) return false;
        if (!Codec.areEqual(this.owner, that.owner)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        var tokenHash = this.token.hashCode() * 31;
        int hashSeed = LongUtil.hashSeed;
        // The token hash, already multiplied by 31, and the multiplier 31 are passed with the
        // timestamp, so the mix follows the usual pattern of multiplying and adding field by
        // field.
        int mixed = StringTables.hashMixLong(this.timestamp, tokenHash, 31);
        // The owner's hash is added last without a further multiplier; the owner must be non-null
        // here.
        return mixed + this.owner.hashCode();
    }

    @Override
    public final String toString() {
        // The time text is built before the builder so that it can be placed between the token and
        // the following fragment.
        String timeText = LongUtil.describe(this.timestamp);
        StringBuilder builder = new StringBuilder(SignatureUtils.decodeKeyed("", (short) (SeedSourceD.seed() ^ 0xffffd283),
                (short) (SeedSourceD.seed() ^ 0xffff870d))).append(this.token)
                .append(ByteStreams.decode("", (short) (SeedProvider.seed() ^ 0x5036), (short) (SeedProvider.seed() ^ 0x1c19))).append(timeText);
        int seed = SeedSourceD.seed();
        StringBuilder builder1 = builder.append(ByteOps.decode("",
                (short) ((seed | 0xffffdd39) & (~seed | ~-8903)), (short) (SeedSourceD.seed() ^ 0xffff851b)));
        Anchor2 owner = this.owner;
        // This mask is a plain XOR of the seed with the constant, and the loop below lowers each
        // code by mask + i.
        short mask = (short) (RandomSource2.seed() ^ 0xffffc117);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[i] = codec.fromCode(codec.toCode(ch) - (mask + i));
            i++;
        }
        // FormatHelper.finish receives the partly built text, the owner and the decoded closing
        // text, and its result is the final string.
        return FormatHelper.finish(builder1, owner, new String(codes, 0, i));
    }
}
