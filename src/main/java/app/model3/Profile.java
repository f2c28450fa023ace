/*
 * An immutable profile record that holds a title and subtitle, status, kind, level and source
 * values, a timestamp, an optional enabled flag, contact fields and a list of entries. The
 * constructor passes title and url to Objects2.requireNonNull before it assigns any field. Each
 * message is built by re-encoding characters under seed-derived keys. equals compares all twelve
 * fields, and hashCode folds the same twelve with multiplier 31, so equal profiles hash alike.
 * toString alternates decoded labels with each field value in declaration order and hands the
 * entries list to StringTables at the end.
 */
package app.model3;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.DroidUtils;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import app.compose.screens.StringTables;

public final class Profile {
    /**
     * Required: it goes through Objects2.requireNonNull in the constructor, and hashCode uses it
     * without a null guard.
     */
    public final String title;
    public final String subtitle;
    public final AccountStatus status;
    public final Kind kind;
    public final Level level;
    public final long timestamp;
    public final AccountFlag source;
    /**
     * Boxed, so it has three states. equals and hashCode treat null as a distinct value that
     * hashes to 0.
     */
    public final Boolean enabled;
    public final String email;
    public final String phone;
    public final String url;
    /**
     * Declared as List, but set by reference from the constructor's ArrayList argument.
     */
    public final List entries;

    /**
     * Only title and url are checked, title first. The other ten arguments are stored without
     * checks.
     */
    public Profile(String title, String subtitle, AccountStatus status,
                   Kind kind, Level level, long timestamp, AccountFlag source,
                   Boolean enabled, String email, String phone, String url,
                   ArrayList entries) {
        // Decode the message for the null check of title
        int seed = SeedProvider.getSeedInt();
        // This equals seed XOR 0x3261 in 16 bits, so a seed of 0 gives key 12897. Each character
        // is then shifted down by key plus its position.
        short key = (short) (~12897 & seed | ~seed & 0x3261);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.encode(codec.decode(ch) - (key + index));
            index++;
        }
        Objects2.requireNonNull(title, new String(codes, 0, index));
        // Decode the message for the null check of url
        int seed1 = SlotStore.getIntHashSeed();
        // Same XOR pattern: with seed 0, key1 = (short)0xffff88d7 = -30505. key2 is a second seed
        // XOR a constant, and both keys are subtracted along with the position.
        short key1 = (short) ((seed1 | 0xffff88d7) & (~seed1 | ~-30505));
        short key2 = (short) (SlotStore.getIntHashSeed() ^ 0xffffed4c);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            codes1[index1] = codec.encode(codec.decode(ch) - (key1 + index1) - key2);
            index1++;
        }
        // url is checked only after the title's message has been built and checked.
        Objects2.requireNonNull(url, new String(codes1, 0, index1));
        // Fields are assigned only after both checks have run.
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.kind = kind;
        this.level = level;
        this.timestamp = timestamp;
        this.source = source;
        this.enabled = enabled;
        this.email = email;
        this.phone = phone;
        this.url = url;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Profile)) {
            return false;
        }
        Profile profile = (Profile) object;
        if (!Objects2.areEqual(this.title, profile.title)) {
            return false;
        }
        if (!Objects2.areEqual(this.subtitle, profile.subtitle)) {
            return false;
        }
        // status, kind, level and source are compared by reference with !=, not with equals.
        if (this.status != profile.status) {
            return false;
        }
        if (this.kind != profile.kind) {
            return false;
        }
        if (this.level != profile.level) {
            return false;
        }
        // timestamp is a primitive long and is compared by value.
        if (this.timestamp != profile.timestamp) {
            return false;
        }
        if (this.source != profile.source) {
            return false;
        }
        // Objects2.areEqual handles the object-typed fields. The chain returns false at the first
        // difference, and the remaining fields are not examined.
        if (!Objects2.areEqual(this.enabled, profile.enabled)) {
            return false;
        }
        if (!Objects2.areEqual(this.email, profile.email)) {
            return false;
        }
        if (!Objects2.areEqual(this.phone, profile.phone)) {
            return false;
        }
        if (!Objects2.areEqual(this.url, profile.url)) {
            return false;
        }
        if (!Objects2.areEqual(this.entries, profile.entries)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded left to right with multiplier 31. For example, title "a" (hash 97)
        // with a null subtitle gives (97*31 + 0)*31 = 93217 before status is added.
        int hashCode = ((this.title.hashCode() * 31) + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        // status and kind are hashed with no null branch, while level falls back to 0 when null.
        int hashCode2 = (this.status.hashCode() + hashCode) * 31;
        hashCode2 = (this.kind.hashCode() + hashCode2) * 31;
        int hashCode3 = (hashCode2 + (this.level == null ? 0 : this.level.hashCode())) * 31;
        long j = this.timestamp;
        // StringTables.hashMixLong receives the timestamp, the running hash and 31, and returns
        // the next running value.
        hashCode3 = StringTables.hashMixLong(j, hashCode3, 31);
        hashCode3 = ((hashCode3 + (this.source == null ? 0 : this.source.hashCode())) * 31) + (this.enabled == null ? 0 : this.enabled.hashCode());
        hashCode3 = hashCode3 * 31;
        String str = this.email;
        hashCode3 = (((hashCode3 + (str == null ? 0 : str.hashCode())) * 31) + (this.phone == null ? 0 : this.phone.hashCode())) * 31;
        // url is folded through StringTables.hashMixString rather than inline, in the same way as
        // timestamp above.
        hashCode3 = StringTables.hashMixString(this.url, hashCode3, 31);
        List list = this.entries;
        // entries is added last with no further multiply, which ends the chain.
        return hashCode3 + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        int seed;
        // The label before the title comes from CheckUtils.decodeString, keyed by a MersenneRandom
        // seed XOR 0xfffffd89.
        StringBuilder builder = new StringBuilder(CheckUtils.decodeString("",
                (short) (((seed = MersenneRandom.nextInt()) | 0xfffffd89) & (~seed | ~-631)))).append(this.title)
                .append(ReflectiveUtils.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffb44c))).append(this.subtitle);
        int seed1 = RandomSource2.nextInt();
        short key = (short) ((seed1 | 0xffffa0e9) & (~seed1 | ~-24343));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point is shifted up by key XOR its position, so consecutive characters get
            // different offsets.
            codes[index] = codec.encode((key ^ index) + codec.decode(ch));
            index++;
        }
        StringBuilder builder1 = builder.append(new String(codes, 0, index)).append(this.status);
        int seed2 = SeedSourceF.readSeed();
        short key2 = (short) ((seed2 | 0xffffef47) & (~seed2 | ~-4281));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            codes2[index2] = codec.encode(key2 + index2 + codec.decode(ch));
            index2++;
        }
        // Labels alternate with field values in declaration order: kind, then a ShiftDecoder
        // label, then level.
        StringBuilder builder2 = builder1.append(new String(codes2, 0, index2)).append(this.kind)
                .append(ShiftDecoder.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffd274))).append(this.level);
        short key3 = (short) (PcgRandom.getInt() ^ 0xffffe6fa);
        int seed3 = PcgRandom.getInt();
        short step3 = (short) (~-14315 & seed3 | ~seed3 & ~0x37ea);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            // The amount subtracted is (position * step3) XOR key3. step3 is seed XOR 0x37ea,
            // since ~-14315 equals 0x37ea.
            codes3[index3] = codec.encode(codec.decode(ch) - ((index3 * step3) ^ key3));
            index3++;
        }
        StringBuilder builder3 = builder2.append(new String(codes3, 0, index3)).append(this.timestamp);
        int seed4 = RandomSource.nextInt2();
        short key4 = (short) (~-31187 & seed4 | ~seed4 & ~0x79d2);
        int seed5 = RandomSource.nextInt2();
        short step4 = (short) (~-22716 & seed5 | ~seed5 & ~0x58bb);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int index4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.decode(ch);
            // The mask cycles through ShortTable.values by position modulo the table length. With
            // a table of length 4, position 5 would use the entry at index 1.
            short mask = ShortTable.values[index4 % ShortTable.values.length];
            codes4[index4] = codec.encode(code - ((index4 * step4 + key4) ^ mask));
            index4++;
        }
        StringBuilder builder4 = builder3.append(new String(codes4, 0, index4)).append(this.source);
        int seed6 = PcgRandom.getInt();
        // CheckUtils.decodeStringWithKeys gets two separately seeded keys. enabled follows it and
        // prints as null when unset.
        StringBuilder builder5 = builder4.append(CheckUtils.decodeStringWithKeys("",
                (short) ((seed6 | 0xffffe079) & (~seed6 | ~-8071)), (short) (PcgRandom.getInt() ^ 0xffffd7b7))).append(this.enabled);
        int seed7 = RandomSource2.nextInt();
        // email and phone each follow their own label, decoded by DroidUtils and SignatureUtils
        // with their own keys.
        StringBuilder builder6 = builder5.append(DroidUtils.decodeString("",
                (short) (~-8526 & seed7 | ~seed7 & ~0x214d))).append(this.email)
                .append(SignatureUtils.decodeString("", (short) (SeedSourceD.readValue() ^ 0xffffbad7))).append(this.phone);
        short key6 = (short) (SeedSourceD.readValue() ^ 0xffffef00);
        int seed8 = SeedSourceD.readValue();
        short key7 = (short) ((seed8 | 0xffff8d97) & (~seed8 | ~-29289));
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.next();
            CharCodec codec = CharCodec.of(ch);
            // Two keys from successive SeedSourceD reads are added to each code point, together
            // with its position.
            codes5[index5] = codec.encode(key6 + index5 + codec.decode(ch) + key7);
            index5++;
        }
        StringBuilder builder7 = builder6.append(new String(codes5, 0, index5)).append(this.url);
        int seed9 = SeedSourceD.readValue();
        // The label that follows url comes from NetProbe.decodeShifted.
        StringBuilder builder8 = builder7.append(NetProbe.decodeShifted("",
                (short) (~-5282 & seed9 | ~seed9 & ~0x14a1)));
        List list = this.entries;
        int seed10 = RandomSource2.nextInt();
        // StringTables.appendListAndString appends the entries list and a final label, and its
        // result is the returned text.
        return StringTables.appendListAndString(builder8, list,
                ProbeUtil.decodeString("", (short) (~-17548 & seed10 | ~seed10 & ~0x448b)));
    }
}
