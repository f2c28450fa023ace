/*
 * Holds an immutable session snapshot in eighteen public final fields. The constructor sets them
 * once, after handing each of the seven String parameters to Objects2.checkParameter together with
 * a message decoded from seed-derived keys. The getters return the fields as they are, boxing
 * lastUsed, maxAge and timeout into Long to match SessionBase. equals compares all eighteen
 * fields, and hashCode folds them in the same order. toString alternates decoded labels with field
 * values in declaration order.
 */
package app.event;

import app.clause.ComposableFactory;

import app.reflect2.IntegrityChecker;
import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.ByteOps;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.ProbeUtil;
import app.reflect2.MersenneRandom;
import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;

import app.account3.ComposeUtils;

import app.util3.Objects2;

import app.util3.Codec;

/**
 * Concrete SessionRecordBase whose fields are public as well as exposed through getters; none can
 * change after construction.
 */
public final class SessionRecord2 extends SessionRecordBase {
    public final String uid;
    public final String label;
    public final long createdAt;
    public final String token;
    public final ComposableFactory kind;
    public final long expiresAt;
    public final String path;
    public final String host;
    /**
     * Stored as a primitive long, so getLastUsed, getMaxAge and getTimeout box a value here and
     * never return null.
     */
    public final long lastUsed;
    public final long maxAge;
    public final long timeout;
    public final ComposeUtils left;
    public final ComposeUtils right;
    /**
     * Compared by reference (!=) in equals and hashed through mode.hashCode().
     */
    public final RecordMode mode;
    public final String region;
    public final String zone;
    public final boolean enabled;
    /**
     * Last field compared in equals and folded in hashCode; toString passes it to the helper call
     * at its end.
     */
    public final boolean active;

    /**
     * Checks the String parameters in the order uid, label, token, path, host, region, zone, then
     * assigns every field; kind, left, right and mode get no checkParameter call.
     */
    public SessionRecord2(final String _uid, final String _label, final long _createdAt, final String _token, final ComposableFactory _kind, final long _expiresAt, final String _path, final String _host, final long _lastUsed, final long _maxAge, final long _timeout, final ComposeUtils _left, final ComposeUtils _right, final RecordMode _mode, final String _region, final String _zone, final boolean _enabled, final boolean _active) {
        // Each message key comes from a fresh random-source draw; ~-3395 & s | ~s & ~0xd42 equals
        // ~(s ^ 0xd42), since ~-3395 is 0xd42.
        final int uidSeed = RandomSource.nextInt();
        Objects2.checkParameter(_uid, NetProbe.decodeShifted("", (short) (~-3395 & uidSeed | ~uidSeed & ~0xd42)));
        // (s | 0x873) & (~s | ~2163) is s ^ 0x873 because 2163 is 0x873; the same or/and shape
        // elsewhere is likewise an XOR with the constant.
        final int labelSeed = SeedProvider.getSeedInt();
        Objects2.checkParameter(_label, ProbeUtil.decodeString("", (short) ((labelSeed | 0x873) & (~labelSeed | ~2163))));
        // obfuscated message strings are decoded one code point at a time
        final short tokenShift = (short) (RandomSource2.nextInt() ^ 0xffffa4ac);
        final int tokenSeed = RandomSource2.nextInt();
        final short tokenKey = (short) ((tokenSeed | 0xfffff65e) & (~tokenSeed | ~-2466));
        // Sized to the source length; only the first tokenLength slots are read back when the
        // String is built.
        final int[] tokenChars = new int["".length()];
        final CharCursor tokenCursor = new CharCursor("");
        int tokenLength = 0;
        while (tokenCursor.hasNext()) {
            final int ch = tokenCursor.nextChar();
            final CharCodec codec = CharCodec.forCode(ch);
            // (a & b) + (a | b) equals a + b, so shifted is the measured code minus tokenShift
            // minus the position; code 100, shift 5 and position 2 give 93.
            final int shifted = codec.measure(ch) - ((tokenShift & tokenLength) + (tokenShift | tokenLength));
            // Adds tokenKey by the same identity: with key 3, 93 becomes 96, which codec.transform
            // turns into the stored code point.
            tokenChars[tokenLength] = codec.transform((shifted & tokenKey) + (shifted | tokenKey));
            tokenLength++;
        }
        // new String(int[], offset, count) builds from code points, so the message may contain
        // supplementary characters.
        Objects2.checkParameter(_token, new String(tokenChars, 0, tokenLength));
        final int pathSeed = SeedSourceF.nextSeed();
        final short pathShift = (short) ((pathSeed | 0xfffffa6b) & (~pathSeed | ~-1429));
        final int pathKeySeed = SeedSourceF.nextSeed();
        final short pathKey = (short) (~-5957 & pathKeySeed | ~pathKeySeed & ~0x1744);
        final int[] pathChars = new int["".length()];
        final CharCursor pathCursor = new CharCursor("");
        int pathLength = 0;
        while (pathCursor.hasNext()) {
            final int ch = pathCursor.nextChar();
            final CharCodec codec = CharCodec.forCode(ch);
            final int code = codec.measure(ch);
            final int offset = pathShift + pathLength;
            // The written value is pathShift + position + measured code - pathKey, stored before
            // the counter moves.
            pathChars[pathLength] = codec.transform((offset & code) + (offset | code) - pathKey);
            // Adds 1 to pathLength by XOR and carry: from 3 the loop gives sum 2 with carry 2,
            // then sum 0 with carry 4, then sum 4 with carry 0, leaving 4.
            int carry = 1;
            while (carry != 0) {
                final int sum = pathLength ^ carry;
                carry = (pathLength & carry) << 1;
                pathLength = sum;
            }
        }
        Objects2.checkParameter(_path, new String(pathChars, 0, pathLength));
        final int hostSeed = MersenneRandom.nextInt();
        // The host message takes two keys, both derived from MersenneRandom draws.
        Objects2.checkParameter(_host, ByteStreams.decodeStringWithKey("", (short) ((hostSeed | 0xfffff589) & (~hostSeed | ~-2679)), (short) (MersenneRandom.nextInt() ^ 0xffffffb4)));
        final int regionSeed = PcgRandom.getInt();
        Objects2.checkParameter(_region, AppBootstrap.decodeShiftedString("", (short) ((regionSeed | 0xffff9417) & (~regionSeed | ~-27625))));
        Objects2.checkParameter(_zone, ByteCodec.decodeString("", (short) (PcgRandom.getInt() ^ 0xffff9e83), (short) (PcgRandom.getInt() ^ 0xffffdda3)));
        // Fields are assigned only after every check call has returned.
        uid = _uid;
        label = _label;
        createdAt = _createdAt;
        token = _token;
        kind = _kind;
        expiresAt = _expiresAt;
        path = _path;
        host = _host;
        lastUsed = _lastUsed;
        maxAge = _maxAge;
        timeout = _timeout;
        left = _left;
        right = _right;
        mode = _mode;
        region = _region;
        zone = _zone;
        enabled = _enabled;
        active = _active;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public long getCreatedAt() {
        return createdAt;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public ComposableFactory getKind() {
        return kind;
    }

    @Override
    public long getExpiresAt() {
        return expiresAt;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public String getHost() {
        return host;
    }

    /**
     * Autoboxes the primitive field, as getMaxAge and getTimeout also do.
     */
    @Override
    public Long getLastUsed() {
        return lastUsed;
    }

    @Override
    public Long getMaxAge() {
        return maxAge;
    }

    @Override
    public Long getTimeout() {
        return timeout;
    }

    @Override
    public ComposeUtils getLeft() {
        return left;
    }

    @Override
    public ComposeUtils getRight() {
        return right;
    }

    @Override
    public RecordMode getMode() {
        return mode;
    }

    @Override
    public String getRegion() {
        return region;
    }

    @Override
    public String getZone() {
        return zone;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    /**
     * Checks identity, then type, then each field in declaration order, returning false at the
     * first difference; String and object fields go through Objects2.areEqual, primitives and mode
     * through !=.
     */
    @Override
    public boolean equals(final Object _obj) {
        if (this == _obj) {
            return true;
        }
        // A pattern instanceof is false for null, so equals(null) returns false here; otherwise it
        // binds _rhs.
        if (!(_obj instanceof final SessionRecord2 _rhs)) {
            return false;
        }
        if (!(Objects2.areEqual(uid, _rhs.uid))) {
            return false;
        }
        if (!(Objects2.areEqual(label, _rhs.label))) {
            return false;
        }
        if (createdAt != _rhs.createdAt) {
            return false;
        }
        if (!(Objects2.areEqual(token, _rhs.token))) {
            return false;
        }
        if (!(Objects2.areEqual(kind, _rhs.kind))) {
            return false;
        }
        if (expiresAt != _rhs.expiresAt) {
            return false;
        }
        if (!(Objects2.areEqual(path, _rhs.path))) {
            return false;
        }
        if (!(Objects2.areEqual(host, _rhs.host))) {
            return false;
        }
        if (lastUsed != _rhs.lastUsed) {
            return false;
        }
        if (maxAge != _rhs.maxAge) {
            return false;
        }
        if (timeout != _rhs.timeout) {
            return false;
        }
        if (!(Objects2.areEqual(left, _rhs.left))) {
            return false;
        }
        if (!(Objects2.areEqual(right, _rhs.right))) {
            return false;
        }
        if (mode != _rhs.mode) {
            return false;
        }
        if (!(Objects2.areEqual(region, _rhs.region))) {
            return false;
        }
        if (!(Objects2.areEqual(zone, _rhs.zone))) {
            return false;
        }
        if (enabled != _rhs.enabled) {
            return false;
        }
        // The last comparison is returned directly rather than through another branch.
        return active == _rhs.active;
    }

    /**
     * Starts from uid.hashCode() * 31 and passes 31 to each Codec mixer, folding fields in the
     * order equals checks them; int arithmetic wraps on overflow.
     */
    @Override
    public int hashCode() {
        final int seed = 31;
        int result = uid.hashCode() * seed;
        result = Codec.hashMixString(label, result, seed);
        result = Codec.hashMixLong(createdAt, result, seed);
        result = Codec.hashMixString(token, result, seed);
        // kind is folded inline as 31 * (result + kind.hashCode()) before expiresAt is mixed in.
        result = Codec.hashMixLong(expiresAt, seed * (result + kind.hashCode()), seed);
        // Nested calls mix path before host, and on the next line lastUsed, then maxAge, then
        // timeout, innermost first.
        result = Codec.hashMixString(host, Codec.hashMixString(path, result, seed), seed);
        result = Codec.hashMixLong(timeout, Codec.hashMixLong(maxAge, Codec.hashMixLong(lastUsed, result, seed), seed), seed);
        result = seed * (result + left.hashCode());
        // The loop adds result to right.hashCode() without +: XOR keeps the bits and carries shift
        // left until none remain; 5 and 3 pass through sums 6, 4 and 0 and end at 8.
        int sum = right.hashCode();
        while (result != 0) {
            final int partial = sum ^ result;
            result = (sum & result) << 1;
            sum = partial;
        }
        // mode is combined as 31 * (31 * sum + mode.hashCode()); region and then zone are mixed
        // after it.
        result = seed * (sum * seed + mode.hashCode());
        result = Codec.hashMixString(zone, Codec.hashMixString(region, result, seed), seed);
        // Adds 1 to result through the same carry loop when enabled is true; false leaves result
        // unchanged.
        int enabledBit = enabled ? 1 : 0;
        while (enabledBit != 0) {
            final int partial = result ^ enabledBit;
            enabledBit = (result & enabledBit) << 1;
            result = partial;
        }
        // active contributes 1 or 0 after a final multiply by 31.
        return result * seed + (active ? 1 : 0);
    }

    /**
     * Builds the text in field order, placing each value after a label decoded with keys from a
     * random or seed source; some labels are decoded inline over a CharCursor and the rest through
     * static helpers.
     */
    @Override
    public String toString() {
        // each label is decoded one code point at a time
        final short uidShift = (short) (PcgRandom.getInt() ^ 0xffff8c75);
        final int[] uidChars = new int["".length()];
        final CharCursor uidCursor = new CharCursor("");
        int uidLength = 0;
        while (uidCursor.hasNext()) {
            final int ch = uidCursor.nextChar();
            final CharCodec codec = CharCodec.forCode(ch);
            final int code = codec.measure(ch);
            // offset ends as 3 * uidShift: it starts at 2 * uidShift and the carry loop adds
            // uidShift once more; shift 4 gives 8 + 4 = 12 after a single pass with no carry.
            int offset = uidShift + uidShift;
            int addend = uidShift;
            while (addend != 0) {
                final int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            // Each code point is its measured value minus 3 * uidShift minus its position.
            uidChars[uidLength] = codec.transform(code - (offset + uidLength));
            int carry = 1;
            while (carry != 0) {
                final int sum = uidLength ^ carry;
                carry = (uidLength & carry) << 1;
                uidLength = sum;
            }
        }
        // The decoded label comes first, then the uid value.
        final StringBuilder sb = new StringBuilder(new String(uidChars, 0, uidLength)).append(uid);
        final int labelSeed = PcgRandom.getInt();
        // Equals ~(labelSeed ^ 0x2625), because ~-9766 is 0x2625.
        final short labelKey = (short) (~-9766 & labelSeed | ~labelSeed & ~0x2625);
        final int[] labelChars = new int["".length()];
        final CharCursor labelCursor = new CharCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            final int ch = labelCursor.nextChar();
            final CharCodec codec = CharCodec.forCode(ch);
            // (~i & k | ~k & i) is i ^ k, so the position XORed with labelKey is subtracted from
            // the measured code; position 1 with key 6 subtracts 7.
            labelChars[labelLength] = codec.transform(codec.measure(ch) - (~labelLength & labelKey | ~labelKey & labelLength));
            int carry = 1;
            while (carry != 0) {
                final int sum = labelLength ^ carry;
                carry = (labelLength & carry) << 1;
                labelLength = sum;
            }
        }
        sb.append(new String(labelChars, 0, labelLength)).append(label);
        final int createdAtSeed = SlotStore.getIntHashSeed();
        // The createdAt and token labels come from helper calls that take the seed-derived shorts
        // directly.
        sb.append(NetProbe.decodeText("", (short) ((createdAtSeed | 0xffffdc1d) & (~createdAtSeed | ~-9187)))).append(createdAt)
                .append(ByteStreams.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffff8f90))).append(token);
        final short kindShift = (short) (SlotStore.getIntHashSeed() ^ 0xfffffbba);
        final int[] kindChars = new int["".length()];
        final CharCursor kindCursor = new CharCursor("");
        int kindLength = 0;
        while (kindCursor.hasNext()) {
            final int ch = kindCursor.nextChar();
            final CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // total becomes 2 * kindShift, then the position and then the measured code are added
            // through carry loops, so the written value is code + position + 2 * kindShift; the
            // last loop runs code down to 0.
            int total = kindShift;
            int addend = kindShift;
            while (addend != 0) {
                final int sum = total ^ addend;
                addend = (total & addend) << 1;
                total = sum;
            }
            int position = kindLength;
            while (position != 0) {
                final int sum = total ^ position;
                position = (total & position) << 1;
                total = sum;
            }
            while (code != 0) {
                final int sum = total ^ code;
                code = (total & code) << 1;
                total = sum;
            }
            kindChars[kindLength] = codec.transform(total);
            int carry = 1;
            while (carry != 0) {
                final int sum = kindLength ^ carry;
                carry = (kindLength & carry) << 1;
                kindLength = sum;
            }
        }
        // StringBuilder.append(Object) uses String.valueOf on kind, as it does later for left,
        // right and mode.
        sb.append(new String(kindChars, 0, kindLength)).append(kind);
        final int expiresAtSeed = RandomSource.nextInt();
        final int expiresAtKey = RandomSource.nextInt();
        // The expiresAt and path labels each use two keys drawn from a single source.
        sb.append(IntegrityChecker.decodeString("", (short) (~-7579 & expiresAtSeed | ~expiresAtSeed & ~0x1d9a), (short) (~-15669 & expiresAtKey | ~expiresAtKey & ~0x3d34))).append(expiresAt);
        final int pathSeed = SeedSourceD.nextSeed();
        sb.append(AppBootstrap.decodeStringTable("", (short) ((pathSeed | 0xffff9684) & (~pathSeed | ~-27004)), (short) (SeedSourceD.nextSeed() ^ 0xffffb5d3))).append(path);
        final int hostSeed = RandomSource.nextInt();
        final short hostKey = (short) ((hostSeed | 0xffffca19) & (~hostSeed | ~-13799));
        final int hostStepSeed = RandomSource.nextInt();
        final short hostStep = (short) ((hostStepSeed | 0xffffcc2e) & (~hostStepSeed | ~-13266));
        final int[] hostChars = new int["".length()];
        final CharCursor hostCursor = new CharCursor("");
        int hostLength = 0;
        while (hostCursor.hasNext()) {
            final int ch = hostCursor.nextChar();
            final CharCodec codec = CharCodec.forCode(ch);
            // Position times hostStep, XORed with hostKey, plus the measured code: position 2,
            // step 3 and key 1 give (6 ^ 1) + code, which is 7 + code.
            hostChars[hostLength] = codec.transform((hostLength * hostStep ^ hostKey) + codec.measure(ch));
            int carry = 1;
            while (carry != 0) {
                final int sum = hostLength ^ carry;
                carry = (hostLength & carry) << 1;
                hostLength = sum;
            }
        }
        sb.append(new String(hostChars, 0, hostLength)).append(host);
        final int lastUsedSeed = SlotStore.getIntHashSeed();
        final short lastUsedKey = (short) ((lastUsedSeed | 0xfffff9dd) & (~lastUsedSeed | ~-1571));
        final int[] lastUsedChars = new int["".length()];
        final CharCursor lastUsedCursor = new CharCursor("");
        int lastUsedLength = 0;
        while (lastUsedCursor.hasNext()) {
            final int ch = lastUsedCursor.nextChar();
            final CharCodec codec = CharCodec.forCode(ch);
            final int code = codec.measure(ch);
            // By the (a & b) + (a | b) identity, doubled is 2 * lastUsedKey and total is 3 *
            // lastUsedKey; the loop then adds the position, so the written value is 3 * key +
            // position + code.
            final int doubled = (lastUsedKey & lastUsedKey) + (lastUsedKey | lastUsedKey);
            int total = (doubled & lastUsedKey) + (doubled | lastUsedKey);
            int position = lastUsedLength;
            while (position != 0) {
                final int sum = total ^ position;
                position = (total & position) << 1;
                total = sum;
            }
            lastUsedChars[lastUsedLength] = codec.transform(total + code);
            int carry = 1;
            while (carry != 0) {
                final int sum = lastUsedLength ^ carry;
                carry = (lastUsedLength & carry) << 1;
                lastUsedLength = sum;
            }
        }
        // lastUsed and maxAge are appended as longs, each after its own label.
        sb.append(new String(lastUsedChars, 0, lastUsedLength)).append(lastUsed)
                .append(SignatureUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffbcc2))).append(maxAge);
        final short timeoutKey = (short) (MersenneRandom.nextInt() ^ 0xffffafb6);
        final int timeoutSeed = MersenneRandom.nextInt();
        // timeoutKey is passed as drawn, while the second key goes through the or/and XOR form.
        sb.append(ArchiveUtils.decodeString("", timeoutKey, (short) ((timeoutSeed | 0xffffec0b) & (~timeoutSeed | ~-5109)))).append(timeout);
        final int leftSeed = RandomSource2.nextInt();
        final short leftKey = (short) (~-27685 & leftSeed | ~leftSeed & ~0x6c24);
        final int[] leftChars = new int["".length()];
        final CharCursor leftCursor = new CharCursor("");
        int leftLength = 0;
        while (leftCursor.hasNext()) {
            final int ch = leftCursor.nextChar();
            final CharCodec codec = CharCodec.forCode(ch);
            // Subtracts 2 * leftKey + position from the measured code, since (x & x) + (x | x) is
            // x + x.
            leftChars[leftLength] = codec.transform(codec.measure(ch) - ((leftKey & leftKey) + (leftKey | leftKey) + leftLength));
            // (i & 1) + (i | 1) is i + 1.
            leftLength = (leftLength & 1) + (leftLength | 1);
        }
        sb.append(new String(leftChars, 0, leftLength)).append(left);
        final int rightSeed = SeedSourceD.nextSeed();
        sb.append(ProbeUtil.decodeString("", (short) (~-4165 & rightSeed | ~rightSeed & ~0x1044))).append(right);
        final short modeShift = (short) (MersenneRandom.nextInt() ^ 0xffffb0b0);
        final int modeSeed = MersenneRandom.nextInt();
        final short modeKey = (short) ((modeSeed | 0xfffffa85) & (~modeSeed | ~-1403));
        final int[] modeChars = new int["".length()];
        final CharCursor modeCursor = new CharCursor("");
        int modeLength = 0;
        while (modeCursor.hasNext()) {
            final int ch = modeCursor.nextChar();
            final CharCodec codec = CharCodec.forCode(ch);
            // Measured code minus (modeShift + position), after which the loop adds modeKey: code
            // 50, shift 4, position 1 and key 2 give 47.
            int total = codec.measure(ch) - (modeShift + modeLength);
            int addend = modeKey;
            while (addend != 0) {
                final int sum = total ^ addend;
                addend = (total & addend) << 1;
                total = sum;
            }
            modeChars[modeLength] = codec.transform(total);
            modeLength = (modeLength & 1) + (modeLength | 1);
        }
        sb.append(new String(modeChars, 0, modeLength)).append(mode);
        final short regionKey = (short) (RandomSource.nextInt() ^ 0xfffffeba);
        final int regionSeed = RandomSource.nextInt();
        // The region label comes from ByteOps.decodeChars with two shorts.
        sb.append(ByteOps.decodeChars("", regionKey, (short) (~-6740 & regionSeed | ~regionSeed & ~0x1a53))).append(region);
        final int zoneSeed = SlotStore.getIntHashSeed();
        final short zoneKey = (short) ((zoneSeed | 0xfffffe48) & (~zoneSeed | ~-440));
        final int zoneStepSeed = SlotStore.getIntHashSeed();
        final short zoneStep = (short) ((zoneStepSeed | 0xffffcd97) & (~zoneStepSeed | ~-12905));
        final int[] zoneChars = new int["".length()];
        final CharCursor zoneCursor = new CharCursor("");
        int zoneLength = 0;
        while (zoneCursor.hasNext()) {
            final int ch = zoneCursor.nextChar();
            final CharCodec codec = CharCodec.forCode(ch);
            final int code = codec.measure(ch);
            // Because + binds tighter than ^, the mask is a ShortTable entry XORed with 2 *
            // zoneKey + position * zoneStep; the modulo restarts the table once the position
            // passes its length.
            final int mask = ShortTable.values[zoneLength % ShortTable.values.length] ^ (zoneKey & zoneKey) + (zoneKey | zoneKey) + zoneLength * zoneStep;
            // Adds mask to the measured code by the (a & b) + (a | b) identity.
            zoneChars[zoneLength] = codec.transform((mask & code) + (mask | code));
            int carry = 1;
            while (carry != 0) {
                final int sum = zoneLength ^ carry;
                carry = (zoneLength & carry) << 1;
                zoneLength = sum;
            }
        }
        sb.append(new String(zoneChars, 0, zoneLength)).append(zone);
        final int enabledSeed = SeedProvider.getSeedInt();
        sb.append(AppBootstrap.decodeShiftedString("", (short) ((enabledSeed | 0x3b81) & (~enabledSeed | ~15233)))).append(enabled);
        final int activeSeed = MersenneRandom.nextInt();
        final int activeKeySeed = MersenneRandom.nextInt();
        // The active label is appended with no value after it; active goes to the call below
        // instead.
        sb.append(ByteCodec.decodeString("", (short) (~-30608 & activeSeed | ~activeSeed & ~0x778f), (short) ((activeKeySeed | 0xffffdf57) & (~activeKeySeed | ~-8361))));
        final int suffixSeed = SeedSourceD.nextSeed();
        // The builder, active and one more decoded string go to a helper whose return value is the
        // result, so the ending of the text depends on that call.
        return com.launchdarkly.sdk.android.j_2.o(sb, active, CheckUtils.decodeString("", (short) (~-24470 & suffixSeed | ~suffixSeed & ~0x5f95)));
    }
}
