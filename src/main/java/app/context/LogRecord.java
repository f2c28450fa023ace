/*
 * Holds one immutable log entry: source, message, timestamp, tag, stack trace, a level and a fatal
 * flag. It exposes them through the Payload accessors. equals compares all seven fields, and
 * hashCode chains them with multiplier 31. toString builds label and value pairs in a fixed order
 * and passes the finished builder, with the fatal flag, to a helper that returns the text.
 */
package app.context;

import java.util.Objects;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import util3.Codec;

public final class LogRecord extends Payload {
    public final String message;
    public final String source;
    public final long timestamp;
    public final String stackTrace;
    public final boolean fatal;
    /**
     * Compared by reference in equals, so two records match only when they share the same
     * ActivityDelegate instance.
     */
    public final ActivityDelegate level;
    public final String tag;

    /**
     * Arguments arrive as source, message, timestamp, tag, stackTrace, level, fatal. None are
     * checked, and null level is tolerated by both equals and hashCode.
     */
    public LogRecord(String source, String message, long timestamp, String tag, String stackTrace, ActivityDelegate level, boolean fatal) {
        this.source = source;
        this.message = message;
        this.timestamp = timestamp;
        this.tag = tag;
        this.stackTrace = stackTrace;
        this.level = level;
        this.fatal = fatal;
    }

    @Override
    public final String getSource() {
        return this.source;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final String getStackTrace() {
        return this.stackTrace;
    }

    /**
     * String fields are compared with Objects.equals, so nulls match each other. Timestamp, level
     * and fatal use ==.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogRecord)) {
            return false;
        }
        LogRecord payload = (LogRecord) obj;
        if (!Objects.equals(this.source, payload.source)) {
            return false;
        }
        if (!Objects.equals(this.message, payload.message)) {
            return false;
        }
        if (this.timestamp != payload.timestamp) {
            return false;
        }
        if (!Objects.equals(this.tag, payload.tag)) {
            return false;
        }
        if (!Objects.equals(this.stackTrace, payload.stackTrace)) {
            return false;
        }
        if (this.level != payload.level) {
            return false;
        }
        return this.fatal == payload.fatal;
    }

    @Override
    public int hashCode() {
        // The chain runs source (times 31), message, timestamp, tag and stackTrace, with each
        // Codec mix seeded by the previous result.
        int hash1 = this.source.hashCode() * 31;
        int hash2 = Codec.mixString(this.message, hash1, 31);
        int hash3 = Codec.mixLong(this.timestamp, hash2, 31);
        int hash4 = Codec.mixString(this.tag, hash3, 31);
        int hash5 = Codec.mixString(this.stackTrace, hash4, 31);
        int levelHash = this.level == null ? 0 : this.level.hashCode();
        // The level hash (0 when null) is added before the final multiplication. The fatal flag
        // then adds 1 or 0: a sum of 10 gives 310 for a non-fatal record and 311 for a fatal one.
        return (hash5 + levelHash) * 31 + (this.fatal ? 1 : 0);
    }

    @Override
    public String toString() {
        // Each label is decoded character by character from obfuscated data.
        short sourceShift = (short) (SeedSourceF.seed() ^ 0xffff9f86);
        short sourceKey = (short) (SeedSourceF.seed() ^ 0xffffaca2);
        // Character i of the source label is lowered by sourceShift plus i, then raised by
        // sourceKey, before it is re-encoded.
        int[] sourceCodes = new int["".length()];
        CharCursor sourceCursor = new CharCursor("");
        int sourceIndex = 0;
        while (sourceCursor.hasNext()) {
            int ch = sourceCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            sourceCodes[sourceIndex] = codec.encode(codec.decode(ch) - (sourceShift + sourceIndex) + sourceKey);
            sourceIndex++;
        }
        StringBuilder builder = new StringBuilder(new String(sourceCodes, 0, sourceIndex)).append(this.source);
        // Both message keys come from RandomSource.seed(). Each character is raised by messageBase
        // and its position, then lowered by messageKey.
        short messageBase = (short) (RandomSource.seed() ^ 0xffffe451);
        short messageKey = (short) (RandomSource.seed() ^ 0xffff96e7);
        int[] messageCodes = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageIndex = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            messageCodes[messageIndex] = codec.encode(messageBase + messageIndex + codec.decode(ch) - messageKey);
            messageIndex++;
        }
        builder.append(new String(messageCodes, 0, messageIndex)).append(this.message);
        short timestampKey = (short) (PcgRandom.seed() ^ 0xffffa0be);
        int timestampSeed = PcgRandom.seed();
        // The timestamp label takes two PcgRandom-derived keys. The tag label comes from
        // SlotStore.keyOf, keyed by SeedSourceD.
        builder.append(ByteCodec.decode("", timestampKey, (short) (timestampSeed ^ 0xffff8a33))).append(this.timestamp)
                .append(SlotStore.keyOf("", (short) (SeedSourceD.seed() ^ 0xffffa396))).append(this.tag);
        int stackTraceSeed = RandomSource.seed();
        // The stack-trace label is decoded with two keys that both derive from
        // RandomSource.seed().
        builder.append(ByteStreams.decode("", (short) (stackTraceSeed ^ 0xffffc48d),
                (short) (RandomSource.seed() ^ 0xfffff7e4))).append(this.stackTrace);
        short levelKey = (short) (SeedSourceD.seed() ^ 0xffffaf48);
        int[] levelCodes = new int["".length()];
        CharCursor levelCursor = new CharCursor("");
        int levelIndex = 0;
        while (levelCursor.hasNext()) {
            int ch = levelCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each level-label character is lowered by three times levelKey plus its position.
            levelCodes[levelIndex] = codec.encode(codec.decode(ch) - (levelKey + levelKey + levelKey + levelIndex));
            levelIndex++;
        }
        // A ProbeUtil piece follows the level, before the fatal section is added.
        builder.append(new String(levelCodes, 0, levelIndex)).append(this.level)
                .append(ProbeUtil.decode("", (short) (AppBootstrap.seed() ^ 0xfffffaa5)));
        boolean fatal = this.fatal;
        int fatalSeed = AppBootstrap.seed();
        // The helper receives the builder, the fatal flag and a final label keyed by
        // AppBootstrap.seed(), and its result is the returned string.
        return com.launchdarkly.sdk.android.j_2.o(builder, fatal,
                ReflectiveUtils.decode("", (short) (fatalSeed ^ 0xffffb077)));
    }
}
