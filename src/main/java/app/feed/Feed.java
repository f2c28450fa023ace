/*
 * Holds one immutable feed entry that extends FeedItemBase, with thirteen public final fields that
 * the constructor sets once. Callers read them through the base-class getters and getItems. The
 * constructor first passes title, subtitle and source, each with a string it builds, to
 * t70.k_2.v0. Only then does it run the superclass constructor and store every argument. equals
 * and hashCode walk the fields in the same declared order. toString puts a decoded label before
 * each field value and ends with a decoded suffix.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldDecoder;
import app.reflect2.GlyphDecoder;
import app.reflect2.LabelDecoder;
import app.reflect2.MaskSource;
import app.reflect2.NameDecoder;
import app.reflect2.NonceSource;
import app.reflect2.OffsetSource;
import app.reflect2.PhraseDecoder;
import app.reflect2.SaltSource;
import app.reflect2.SeedSource;
import app.reflect2.ShiftSource;
import app.reflect2.SymbolDecoder;
import app.reflect2.TextDecoder;
import app.reflect2.TokenDecoder;
import app.reflect2.WordDecoder;
import app.compose.screens.StringTables;
import keys.AmountCurrency;

public final class Feed extends FeedItemBase {
    public final String title;
    public final String subtitle;
    public final String source;
    public final AmountCurrency kind;
    public final double score;
    public final boolean enabled;
    public final long timestamp;
    public final long expiresAt;
    /**
     * Raw List that holds the same ArrayList instance the constructor received. Nothing copies it,
     * so changes made through either reference show up in getItems, equals, hashCode and toString.
     */
    public final List items;
    /**
     * Boxed so it can be null; hashCode maps null to 0, and toString appends it as the text null.
     */
    public final Long limit;
    public final int count;
    public final boolean pinned;
    public final Owner2 policy;

    public Feed(double score, int count, long timestamp, long expiresAt, AmountCurrency kind, Owner2 policy, Long limit, String title, String subtitle, String source, ArrayList items, boolean enabled, boolean pinned) {
        // parameter names are stored encoded and decoded before the null checks
        int titleSeed = SeedSource.value();
        // Combines the seed with a fixed constant in a bitwise expression; the short cast keeps
        // only the low 16 bits as the key.
        short titleKey = (short) ((titleSeed | 0xffffc72b) & (~titleSeed | ~-14549));
        int[] titleCodes = new int["".length()];
        CharCursor titleCursor = new CharCursor("");
        int titleIndex = 0;
        while (titleCursor.hasNext()) {
            int ch = titleCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // This is titleIndex XOR titleKey written with AND, OR and NOT, so each position gets
            // its own mask.
            int mask = ~titleIndex & titleKey | ~titleKey & titleIndex;
            // (a & b) + (a | b) equals a + b, so each output code is the input code plus the mask.
            titleCodes[titleIndex] = codec.charOf((mask & code) + (mask | code));
            // The same identity with 1 just adds one to the index. The final index is the length
            // given to the String built after the loop.
            titleIndex = (titleIndex & 1) + (titleIndex | 1);
        }
        t70.k_2.v0(title, new String(titleCodes, 0, titleIndex));
        int subtitleSeed = SaltSource.value();
        // subtitle and source follow the same pattern as title, but each draws its seed from its
        // own source and uses its own decoder.
        t70.k_2.v0(subtitle, TextDecoder.decode("", (short) ((subtitleSeed | 0xffff9c4b) & (~subtitleSeed | ~-25525))));
        int sourceSeed = NonceSource.value();
        t70.k_2.v0(source, LabelDecoder.decode("", (short) (~-7602 & sourceSeed | ~sourceSeed & ~0x1db1)));
        // The superclass constructor runs only after all three t70.k_2.v0 calls, and every field
        // is assigned after it.
        super();
        this.title = title;
        this.subtitle = subtitle;
        this.source = source;
        this.kind = kind;
        this.score = score;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.expiresAt = expiresAt;
        this.items = items;
        this.limit = limit;
        this.count = count;
        this.pinned = pinned;
        this.policy = policy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Feed)) {
            return false;
        }
        Feed feed = (Feed) obj;
        // The String, List and Long fields are compared through t70.k_2.m0 in declared order, and
        // the first mismatch returns false.
        if (!t70.k_2.m0(this.title, feed.title)) {
            return false;
        }
        if (!t70.k_2.m0(this.subtitle, feed.subtitle)) {
            return false;
        }
        if (!t70.k_2.m0(this.source, feed.source)) {
            return false;
        }
        // kind is compared by reference with ==, not with equals.
        if (this.kind != feed.kind) {
            return false;
        }
        // Unlike ==, Double.compare treats two NaN scores as equal and treats 0.0 and -0.0 as
        // different.
        if (Double.compare(this.score, feed.score) != 0) {
            return false;
        }
        if (this.enabled != feed.enabled) {
            return false;
        }
        if (this.timestamp != feed.timestamp) {
            return false;
        }
        if (this.expiresAt != feed.expiresAt) {
            return false;
        }
        if (!t70.k_2.m0(this.items, feed.items)) {
            return false;
        }
        if (!t70.k_2.m0(this.limit, feed.limit)) {
            return false;
        }
        if (this.count != feed.count) {
            return false;
        }
        if (this.pinned != feed.pinned) {
            return false;
        }
        // policy is also compared by reference, and it is the last field checked.
        return this.policy == feed.policy;
    }

    public final int hashCode() {
        // Each step multiplies the running value by 31 before the next field is mixed in. title,
        // kind and policy are dereferenced directly, so a null in any of them throws
        // NullPointerException here.
        int titleHash = this.title.hashCode() * 31;
        int subtitleHash = StringTables.mixString(this.subtitle, titleHash, 31);
        int sourceHash = StringTables.mixString(this.source, subtitleHash, 31);
        int kindHash = this.kind.hashCode();
        // (kindHash & sourceHash) + (kindHash | sourceHash) is simply kindHash + sourceHash. That
        // sum times 31 is passed with score to j_2.e.
        int scoreHash = com.launchdarkly.sdk.android.j_2.e(this.score, ((kindHash & sourceHash) + (kindHash | sourceHash)) * 31, 31);
        int pinnedBit = 1;
        int enabledBit = this.enabled ? 1 : 0;
        // enabledBit is already 1 for true and 0 for false; this check sets 1 again and changes
        // nothing.
        if (enabledBit != 0) {
            enabledBit = 1;
        }
        int enabledHash = ((scoreHash & enabledBit) + (scoreHash | enabledBit)) * 31;
        int timestampHash = StringTables.mixLong(this.timestamp, enabledHash, 31);
        int expiresAtHash = StringTables.mixLong(this.expiresAt, timestampHash, 31);
        int itemsHash = StringTables.mixObject(this.items, expiresAtHash, 31);
        Long limit = this.limit;
        // A null limit adds 0. With itemsHash 2 the result is 62. With limit 5 it is (2 + 5) * 31
        // = 217, because Long.hashCode(5) is 5.
        int limitHash = (itemsHash + (limit == null ? 0 : limit.hashCode())) * 31;
        int countHash = StringTables.mixInt(this.count, limitHash, 31);
        int pinnedValue = this.pinned ? 1 : 0;
        // pinnedBit starts at 1 and drops to 0 only when pinned is false, so it gives the usual 1
        // or 0 for a boolean.
        if (pinnedValue == 0) {
            pinnedBit = pinnedValue;
        }
        int pinnedHash = ((countHash & pinnedBit) + (countHash | pinnedBit)) * 31;
        // policy's hash is added last, with no further multiply by 31.
        return this.policy.hashCode() + pinnedHash;
    }

    @Override // app.feed.FeedItemBase
    public final AmountCurrency getKind() {
        return this.kind;
    }

    @Override // app.feed.FeedItemBase
    public final String getTitle() {
        return this.title;
    }

    @Override // app.feed.FeedItemBase
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override // app.feed.FeedItemBase
    public final long getExpiresAt() {
        return this.expiresAt;
    }

    @Override // app.feed.FeedItemBase
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override // app.feed.FeedItemBase
    public final String getSource() {
        return this.source;
    }

    public final String toString() {
        int prefixSeed;
        int prefixSaltSeed;
        // Each label comes from a decoder keyed by two values read from a seed source, and the
        // field value is appended right after its label. The builder chain keeps the labels in
        // field order.
        StringBuilder withTitle = new StringBuilder(FieldDecoder.decode("",
                (short) (((prefixSeed = MaskSource.value()) | 0xffffb1c2) & (~prefixSeed | ~-20030)),
                (short) (~-12411 & (prefixSaltSeed = MaskSource.value()) | ~prefixSaltSeed & ~0x307a))).append(this.title);
        int subtitleSeed = OffsetSource.value();
        int subtitleSaltSeed = OffsetSource.value();
        StringBuilder withSubtitle = withTitle.append(NameDecoder.decode("",
                (short) (~-2988 & subtitleSeed | ~subtitleSeed & ~0xbab), (short) ((subtitleSaltSeed | 0xffffeb9f) & (~subtitleSaltSeed | ~-5217)))).append(this.subtitle);
        int sourceBaseSeed = SaltSource.value();
        // sourceBase and sourceStep both come from SaltSource. In the loop, each code has (index *
        // step) XOR base added, with the XOR written as (a | b) & (~a | ~b).
        short sourceBase = (short) ((sourceBaseSeed | 0xffff9605) & (~sourceBaseSeed | ~-27131));
        int sourceStepSeed = SaltSource.value();
        short sourceStep = (short) ((sourceStepSeed | 0xffff8b97) & (~sourceStepSeed | ~-29801));
        int[] sourceCodes = new int["".length()];
        CharCursor sourceCursor = new CharCursor("");
        int sourceIndex = 0;
        while (sourceCursor.hasNext()) {
            int ch = sourceCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int offset = sourceIndex * sourceStep;
            sourceCodes[sourceIndex] = codec.charOf(((offset | sourceBase) & (~offset | ~sourceBase)) + code);
            sourceIndex++;
        }
        StringBuilder withSource = withSubtitle.append(new String(sourceCodes, 0, sourceIndex)).append(this.source);
        int kindSeed = ShiftSource.value();
        StringBuilder withKind = withSource.append(TokenDecoder.decode("",
                (short) (~-27652 & kindSeed | ~kindSeed & ~0x6c03))).append(this.kind);
        int scoreSeed = SaltSource.value();
        StringBuilder withScore = withKind.append(SymbolDecoder.decode("",
                (short) (~-27050 & scoreSeed | ~scoreSeed & ~0x69a9))).append(this.score);
        short enabledKey = (short) (MaskSource.value() ^ 0xffff8d51);
        int enabledSeed = MaskSource.value();
        StringBuilder withEnabled = withScore.append(PhraseDecoder.decode("", enabledKey,
                (short) ((enabledSeed | 0xfffff732) & (~enabledSeed | ~-2254)))).append(this.enabled);
        short timestampKey = (short) (OffsetSource.value() ^ 0xfffff5ec);
        int[] timestampCodes = new int["".length()];
        CharCursor timestampCursor = new CharCursor("");
        int timestampIndex = 0;
        while (timestampCursor.hasNext()) {
            int ch = timestampCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int sum = timestampKey;
            int carry = timestampKey;
            // The carry loop adds carry into sum using only XOR and shifted AND, and it stops when
            // no carry is left. Here it doubles timestampKey, so each code loses twice the key
            // plus its index.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            timestampCodes[timestampIndex] = codec.charOf(code - ((sum & timestampIndex) + (sum | timestampIndex)));
            timestampIndex = (timestampIndex & 1) + (timestampIndex | 1);
        }
        StringBuilder withTimestamp = withEnabled.append(new String(timestampCodes, 0, timestampIndex)).append(this.timestamp);
        int expiresAtSeed = SeedSource.value();
        StringBuilder withExpiresAt = withTimestamp.append(WordDecoder.decode("",
                (short) ((expiresAtSeed | 0xffffebe6) & (~expiresAtSeed | ~-5146)))).append(this.expiresAt);
        int itemsBaseSeed = SaltSource.value();
        short itemsBase = (short) (~-30248 & itemsBaseSeed | ~itemsBaseSeed & ~0x7627);
        int itemsSaltSeed = SaltSource.value();
        short itemsSalt = (short) (~-16132 & itemsSaltSeed | ~itemsSaltSeed & ~0x3f03);
        int[] itemsCodes = new int["".length()];
        CharCursor itemsCursor = new CharCursor("");
        int itemsIndex = 0;
        while (itemsCursor.hasNext()) {
            int ch = itemsCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code first loses itemsBase plus its index. The loop then adds itemsSalt back
            // using the same carry-based addition.
            int sum = codec.codeOf(ch) - (itemsBase + itemsIndex);
            int carry = itemsSalt;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            itemsCodes[itemsIndex] = codec.charOf(sum);
            itemsIndex = (itemsIndex & 1) + (itemsIndex | 1);
        }
        StringBuilder withItems = withExpiresAt.append(new String(itemsCodes, 0, itemsIndex)).append(this.items);
        int limitBaseSeed = NonceSource.value();
        short limitBase = (short) (~-28229 & limitBaseSeed | ~limitBaseSeed & ~0x6e44);
        int limitSaltSeed = NonceSource.value();
        short limitSalt = (short) ((limitSaltSeed | 0xffff85ab) & (~limitSaltSeed | ~-31317));
        int[] limitCodes = new int["".length()];
        CharCursor limitCursor = new CharCursor("");
        int limitIndex = 0;
        while (limitCursor.hasNext()) {
            int ch = limitCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int offset = limitBase + limitIndex;
            // Here each code gains limitBase plus its index and then loses limitSalt.
            limitCodes[limitIndex] = codec.charOf((offset & code) + (offset | code) - limitSalt);
            int carry = 1;
            // Adds 1 to limitIndex through the carry loop, which is the same as limitIndex++.
            while (carry != 0) {
                int partial = limitIndex ^ carry;
                carry = (limitIndex & carry) << 1;
                limitIndex = partial;
            }
        }
        // limit goes through append(Object), so a null limit shows as the text null. The count
        // label comes from TextDecoder.decodeWithSalt with two OffsetSource keys.
        StringBuilder withCount = withItems.append(new String(limitCodes, 0, limitIndex)).append(this.limit)
                .append(TextDecoder.decodeWithSalt("", (short) (OffsetSource.value() ^ 0xffff8094),
                (short) (OffsetSource.value() ^ 0xfffffc37))).append(this.count);
        short pinnedKey = (short) (SeedSource.value() ^ 0xffffc86d);
        int[] pinnedCodes = new int["".length()];
        CharCursor pinnedCursor = new CharCursor("");
        int pinnedIndex = 0;
        while (pinnedCursor.hasNext()) {
            int ch = pinnedCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            int sum = pinnedKey;
            int carry = pinnedIndex;
            // Adds pinnedIndex to pinnedKey, so each code loses the key plus its position.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            pinnedCodes[pinnedIndex] = codec.charOf(code - sum);
            pinnedIndex = (pinnedIndex & 1) + (pinnedIndex | 1);
        }
        StringBuilder withPinned = withCount.append(new String(pinnedCodes, 0, pinnedIndex)).append(this.pinned);
        int policySeed = NonceSource.value();
        StringBuilder withPolicy = withPinned.append(GlyphDecoder.decode("",
                (short) ((policySeed | 0xffffe955) & (~policySeed | ~-5803)), (short) (NonceSource.value() ^ 0xffffda65))).append(this.policy);
        short suffixKey = (short) (SaltSource.value() ^ 0xffff824c);
        int[] suffixCodes = new int["\r".length()];
        CharCursor suffixCursor = new CharCursor("\r");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.codeOf(ch);
            // sum starts at three times suffixKey, and the loop then adds the index, so each code
            // loses 3 * key + index.
            int sum = suffixKey + suffixKey + suffixKey;
            int carry = suffixIndex;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            suffixCodes[suffixIndex] = codec.charOf(code - sum);
            suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
        }
        // Nothing is cached, so every call runs all the decoders and seed-source lookups again.
        return withPolicy.append(new String(suffixCodes, 0, suffixIndex)).toString();
    }

    /**
     * Returns the stored list itself rather than a copy, so callers can change this Feed's items
     * and its hash.
     */
    public final List getItems() {
        return this.items;
    }
}
