/*
 * Holds one immutable event item in eighteen final fields that are set once by the constructor and
 * read through the Item overrides below, several of which return a field under a different name.
 * equals compares all eighteen fields, and hashCode folds them into one int, in field declaration
 * order. toString decodes a caption for each field from a keyed string at call time and appends
 * the field value after it. The result is then passed through an external helper together with the
 * active flag.
 */
package app.event;

import app.account3.ComposeUtils;
import app.clause.ComposableFactory;

import app.reflect2.BiasKey;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedDecoder;
import app.reflect2.MaskKey;
import app.reflect2.MixDecoder;
import app.reflect2.OffsetDecoder;
import app.reflect2.OffsetKey;
import app.reflect2.PadKey;
import app.reflect2.PairDecoder;
import app.reflect2.PlainDecoder;
import app.reflect2.RotorDecoder;
import app.reflect2.SaltKey;
import app.reflect2.ShiftKey;
import app.reflect2.ShortDecoder;
import app.reflect2.ShortTable;
import app.reflect2.StepDecoder;
import app.reflect2.TableDecoder;
import app.reflect2.TweakKey;

import app.util3.Objects2;

import app.compose.screens.StringTables;

/**
 * Extends Item through its no-argument constructor. All state lives in the public final fields, so
 * none can be reassigned after construction, though referenced objects keep whatever mutability
 * they have.
 */
public  final class EventRecord extends Item {

    public final String title;
    public final String description;
    public final long timestamp;
    public final String source;
    public final ComposableFactory status;
    public final long durationMs;
    public final String details;
    public final String label;
    public final long count;
    public final long startTime;
    public final long endTime;
    public final ComposeUtils primary;
    public final ComposeUtils secondary;
    public final FailureEventFactory mode;
    public final String tag;
    public final String owner;
    public final boolean enabled;
    public final boolean active;

    /**
     * Stores each argument exactly as given, with no null, range or ordering checks. For example,
     * startTime, endTime and durationMs are independent values, and none is computed from the
     * others.
     */
    public EventRecord(final String title, final String description, final long timestamp,
                        final String source, final ComposableFactory status, final long durationMs,
                        final String details, final String label, final long count,
                        final long startTime, final long endTime, final ComposeUtils primary,
                        final ComposeUtils secondary, final FailureEventFactory mode,
                        final String tag, final String owner, final boolean enabled, final boolean active) {
        super();
        this.title = title;
        this.description = description;
        this.timestamp = timestamp;
        this.source = source;
        this.status = status;
        this.durationMs = durationMs;
        this.details = details;
        this.label = label;
        this.count = count;
        this.startTime = startTime;
        this.endTime = endTime;
        this.primary = primary;
        this.secondary = secondary;
        this.mode = mode;
        this.tag = tag;
        this.owner = owner;
        this.enabled = enabled;
        this.active = active;
    }

	/**
	 * Returns startTime boxed to Long, so the max age reported to Item is the start time field.
	 */
	@Override
    public final Long getMaxAge() {
        return startTime;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    /**
     * Returns endTime boxed to Long as the timeout.
     */
    @Override
    public final Long getTimeout() {
        return endTime;
    }

    @Override
    public final long getCreatedAt() {
        return timestamp;
    }

    @Override
    public final ComposableFactory getKind() {
        return status;
    }

    @Override
    public final long getExpiresAt() {
        // Returns durationMs, not an absolute time, as the expiry value.
        return durationMs;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    @Override
    public final FailureEventFactory getMode() {
        return mode;
    }

    @Override
    public final String getToken() {
        // The token is the source field.
        return source;
    }

    @Override
    public final ComposeUtils getLeft() {
        return primary;
    }

    @Override
    public final Long getLastUsed() {
        // Returns count boxed to Long as the last-used value.
        return count;
    }

    @Override
    public final String getRegion() {
        // The region is the tag field.
        return tag;
    }

    @Override
    public final String getPath() {
        // The path is the details field.
        return details;
    }

    @Override
    public final ComposeUtils getRight() {
        return secondary;
    }

    @Override
    public final String getHost() {
        // The host is the label field.
        return label;
    }

    @Override
    public final String getZone() {
        // The zone is the owner field.
        return owner;
    }

    @Override
    public final String getLabel() {
        // Returns description, not the label field, which is exposed through getHost.
        return description;
    }

    @Override
    public final boolean isEnabled() {
        return enabled;
    }

    // =======================
    // equals & hashCode & toString
    // =======================

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof also rejects null. Because the class is final, only EventRecord instances get
        // past this check.
        if (!(obj instanceof EventRecord)) return false;
        final EventRecord that = (EventRecord) obj;
        // Reference-typed fields go through Objects2.equalsSafe and primitives through ==. The
        // checks run in field declaration order and stop at the first mismatch.
        if (!Objects2.equalsSafe(this.title, that.title)) return false;
        if (!Objects2.equalsSafe(this.description, that.description)) return false;
        if (this.timestamp != that.timestamp) return false;
        if (!Objects2.equalsSafe(this.source, that.source)) return false;
        if (!Objects2.equalsSafe(this.status, that.status)) return false;
        if (this.durationMs != that.durationMs) return false;
        if (!Objects2.equalsSafe(this.details, that.details)) return false;
        if (!Objects2.equalsSafe(this.label, that.label)) return false;
        if (this.count != that.count) return false;
        if (this.startTime != that.startTime) return false;
        if (this.endTime != that.endTime) return false;
        if (!Objects2.equalsSafe(this.primary, that.primary)) return false;
        if (!Objects2.equalsSafe(this.secondary, that.secondary)) return false;
        // mode is compared by identity, so two records match here only when they hold the same
        // FailureEventFactory instance.
        if (this.mode != that.mode) return false;
        if (!Objects2.equalsSafe(this.tag, that.tag)) return false;
        if (!Objects2.equalsSafe(this.owner, that.owner)) return false;
        if (this.enabled != that.enabled) return false;
        return this.active == that.active;
    }

    @Override
    public final int hashCode() {
        // title, status, primary, secondary and mode are dereferenced directly in this method, so
        // hashing needs them to be non-null.
        int hash = title.hashCode() * 31;
        // Each hashMix call folds one more field into the running hash with multiplier 31, in the
        // same order as equals.
        hash = StringTables.hashMixString(this.description, hash, 31);
        hash = StringTables.hashMixLong(this.timestamp, hash, 31);
        hash = StringTables.hashMixString(this.source, hash, 31);
        hash = (this.status.hashCode() + hash) * 31;
        hash = StringTables.hashMixLong(this.durationMs, hash, 31);
        hash = StringTables.hashMixString(this.details, hash, 31);
        hash = StringTables.hashMixString(this.label, hash, 31);
        hash = StringTables.hashMixLong(this.count, hash, 31);
        hash = StringTables.hashMixLong(this.startTime, hash, 31);
        hash = StringTables.hashMixLong(this.endTime, hash, 31);
        hash = (primary.hashCode() + hash) * 31;
        hash = (secondary.hashCode() + hash) * 31;
        hash = (mode.hashCode() + hash) * 31;
        hash = StringTables.hashMixString(this.tag, hash, 31);
        hash = StringTables.hashMixString(this.owner, hash, 31);
        // Booleans contribute 1 or 0. For example, if hash is 2 here, enabled is true and active
        // is false, this gives (2 + 1) * 31 = 93 and the method returns 93.
        hash = (hash + (enabled ? 1 : 0)) * 31;
        return hash + (active ? 1 : 0);
    }

    /**
     * Each caption is decoded afresh on every call, either by a library decoder or by an inline
     * loop. The field value is appended right after its caption, in constructor order.
     */
    @Override
    public final String toString() {
        // the field names are stored encoded and decoded on each call
        StringBuilder builder = new StringBuilder(PairDecoder.decode("",
                (short) (SaltKey.value() ^ 0xffffeb56), (short) (SaltKey.value() ^ 0xffffd180))).append(title);
        builder.append(PlainDecoder.decode("", (short) (PadKey.value() ^ -26175))).append(description);

        // The key is a provider value XORed with a constant. For each input character, the loop
        // maps it to a number with CharCodec, subtracts the ShortTable entry at the position
        // modulo the table length XORed with key plus position, and maps the result back. With a
        // four-entry table, position 5 would use KEYS[1].
        short timestampKey = (short) (ShiftKey.value() ^ -18039);
        // The output array is sized to the input, so it holds exactly one decoded code point per
        // input character, and the length counter tells new String how many to use.
        int[] timestampChars = new int["".length()];
        CharCursor timestampCursor = new CharCursor("");
        int timestampLength = 0;
        while (timestampCursor.hasNext()) {
            int ch = timestampCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short tableKey = ShortTable.KEYS[timestampLength % ShortTable.KEYS.length];
            timestampChars[timestampLength] = codec.fromValue(value - (tableKey ^ (timestampKey + timestampLength)));
            timestampLength++;
        }
        builder.append(new String(timestampChars, 0, timestampLength)).append(timestamp);

        // This loop uses no table: each value is reduced by sourceKey plus position and then
        // raised by sourceShift. Both come from the same TweakKey value XORed with different
        // constants.
        short sourceKey = (short) (TweakKey.value() ^ -9571);
        short sourceShift = (short) (TweakKey.value() ^ 0xffff82a3);
        int[] sourceChars = new int["".length()];
        CharCursor sourceCursor = new CharCursor("");
        int sourceLength = 0;
        while (sourceCursor.hasNext()) {
            int ch = sourceCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            sourceChars[sourceLength] = codec.fromValue(value - (sourceKey + sourceLength) + sourceShift);
            sourceLength++;
        }
        builder.append(new String(sourceChars, 0, sourceLength)).append(source);

        // The reverse direction: statusKey plus position is added to each value and statusShift is
        // subtracted.
        short statusKey = (short) (MaskKey.value() ^ -1118);
        short statusShift = (short) (MaskKey.value() ^ 0xffff8bae);
        int[] statusChars = new int["".length()];
        CharCursor statusCursor = new CharCursor("");
        int statusLength = 0;
        while (statusCursor.hasNext()) {
            int ch = statusCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            statusChars[statusLength] = codec.fromValue(statusKey + statusLength + value - statusShift);
            statusLength++;
        }
        builder.append(new String(statusChars, 0, statusLength)).append(status);

        // The next captions come from library decoders taking one or two short keys. Each key is a
        // key provider's value XORed with a constant, so changing a provider changes every caption
        // that depends on it.
        builder.append(MixDecoder.decode("",
                (short) (OffsetKey.value() ^ 5798), (short) (OffsetKey.value() ^ 0x1ec4))).append(durationMs);
        builder.append(ShortDecoder.decode("", (short) (OffsetKey.value() ^ 0x11))).append(details);
        builder.append(StepDecoder.decode("",
                (short) (PadKey.value() ^ -760), (short) (PadKey.value() ^ 0xffffd704))).append(label);
        builder.append(KeyedDecoder.unmask("", (short) (BiasKey.value() ^ -18197))).append(count);
        builder.append(OffsetDecoder.decode("", (short) (OffsetKey.value() ^ 0x3774))).append(startTime);
        builder.append(PlainDecoder.unmask("", (short) (OffsetKey.value() ^ 0x2fdf))).append(endTime);
        builder.append(MixDecoder.unmask("", (short) (BiasKey.value() ^ -31712))).append(primary);

        // Adds secondaryKey twice plus the position to each value, with no table lookup.
        short secondaryKey = (short) (ShiftKey.value() ^ -31011);
        int[] secondaryChars = new int["".length()];
        CharCursor secondaryCursor = new CharCursor("");
        int secondaryLength = 0;
        while (secondaryCursor.hasNext()) {
            int ch = secondaryCursor.next();
            CharCodec codec = CharCodec.of(ch);
            secondaryChars[secondaryLength] = codec.fromValue(secondaryKey + secondaryKey + secondaryLength + codec.toValue(ch));
            secondaryLength++;
        }
        builder.append(new String(secondaryChars, 0, secondaryLength)).append(secondary);

        builder.append(RotorDecoder.decode("",
                (short) (MaskKey.value() ^ 0xffffec39), (short) (MaskKey.value() ^ 0xffffa7e3))).append(mode);

        // The offset grows linearly: position times tagStep plus tagKey, XORed with the cycled
        // ShortTable entry, is subtracted from each value.
        short tagKey = (short) (TweakKey.value() ^ -18373);
        short tagStep = (short) (TweakKey.value() ^ 0xffff90b2);
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagLength = 0;
        while (tagCursor.hasNext()) {
            int ch = tagCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short tableKey = ShortTable.KEYS[tagLength % ShortTable.KEYS.length];
            tagChars[tagLength] = codec.fromValue(value - ((tagLength * tagStep + tagKey) ^ tableKey));
            tagLength++;
        }
        builder.append(new String(tagChars, 0, tagLength)).append(tag);

        // Both owner keys derive from MaskKey, which also drives the status and mode captions.
        short ownerKey = (short) (MaskKey.value() ^ 0xffffba8f);
        builder.append(KeyedDecoder.decode("", ownerKey, (short) (MaskKey.value() ^ -16656))).append(owner);
        builder.append(TableDecoder.decode("", (short) (OffsetKey.value() ^ 0x36a2))).append(enabled);

        // Like the timestamp loop, but the table term, here XORed with twice activeKey plus the
        // position, is added instead of subtracted.
        short activeKey = (short) (PadKey.value() ^ -5304);
        int[] activeChars = new int["".length()];
        CharCursor activeCursor = new CharCursor("");
        int activeLength = 0;
        while (activeCursor.hasNext()) {
            int ch = activeCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            short tableKey = ShortTable.KEYS[activeLength % ShortTable.KEYS.length];
            activeChars[activeLength] = codec.fromValue((tableKey ^ (activeKey + activeKey + activeLength)) + value);
            activeLength++;
        }
        // The builder, the active flag and one more decoded string are handed to an external
        // helper, and whatever it returns becomes the result of toString.
        return com.launchdarkly.sdk.android.j_2.o(builder.append(new String(activeChars, 0, activeLength)), active,
                PairDecoder.decode("", (short) (BiasKey.value() ^ 0xffff8eb4), (short) (BiasKey.value() ^ 0xfffff7e3)));
    }

}
