/*
 * Immutable snapshot of a session: environment, user key, tag list, device model, OS name, OS
 * version, app version and an enabled flag. equals checks the seven reference fields with
 * Objects2.equal and the flag with !=. hashCode folds the fields in the same order through
 * StringTables helpers. toString interleaves the fields with label pieces, some rebuilt in local
 * loops and others taken from decode helpers on several classes. It then hands the builder, the
 * flag and a last piece to j_2.o and returns that call's result.
 */
package app.session10;

import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import com.launchdarkly.sdk.android.j_2;
import app.compose.screens.StringTables;
import java.util.List;

public final class SessionInfo {
    public final String environment;
    public final String userKey;
    /**
     * Raw List; it is compared through Objects2.equal and hashed through StringTables.combineList.
     */
    public final List tags;
    public final String deviceModel;
    public final String osName;
    public final String osVersion;
    public final String appVersion;
    public final boolean enabled;

    public SessionInfo(
            String environment,
            String userKey,
            List tags,
            String deviceModel,
            String osName,
            String osVersion,
            String appVersion,
            boolean enabled
    ) {
        super();
        this.environment = environment;
        this.userKey = userKey;
        this.tags = tags;
        this.deviceModel = deviceModel;
        this.osName = osName;
        this.osVersion = osVersion;
        this.appVersion = appVersion;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that)
            return true;
        if (!(that instanceof SessionInfo))
            return false;
        SessionInfo other = (SessionInfo) that;
        if (!Objects2.equal(this.environment, other.environment))
            return false;
        if (!Objects2.equal(this.userKey, other.userKey))
            return false;
        if (!Objects2.equal(this.tags, other.tags))
            return false;
        if (!Objects2.equal(this.deviceModel, other.deviceModel))
            return false;
        if (!Objects2.equal(this.osName, other.osName))
            return false;
        if (!Objects2.equal(this.osVersion, other.osVersion))
            return false;
        if (!Objects2.equal(this.appVersion, other.appVersion))
            return false;
        if (this.enabled != other.enabled)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // environment.hashCode is called directly, so hashCode needs a non-null environment even
        // though equals accepts null there.
        int result = this.environment.hashCode() * 31;
        // Each helper takes the field, the running result and the multiplier 31. The flag is added
        // last, as 1 or 0, without a multiply.
        result = StringTables.combine(this.userKey, result, 31);
        result = StringTables.combineList(this.tags, result, 31);
        result = StringTables.combine(this.deviceModel, result, 31);
        result = StringTables.combine(this.osName, result, 31);
        result = StringTables.combine(this.osVersion, result, 31);
        result = StringTables.combine(this.appVersion, result, 31);
        return result + (this.enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        // strings are decoded at runtime
        int seed = SeedProvider.getSeedInt();
        // (s | c) & (~s | ~c) equals s XOR c, so key is the seed XOR a constant.
        short key = (short) ((seed | 0x3e57) & (~seed | ~15959));
        int seed1 = SeedProvider.getSeedInt();
        // (~c & s) | (~s & c) is s XOR c as well, here with c = 6433.
        short step = (short) (~6433 & seed1 | ~seed1 & 0x1921);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character loses (index × step) XOR key. Multiplication binds tighter than ^, so
            // with step 3 and key 1, index 2 subtracts 6 ^ 1 = 7.
            chars[length] = codec.fromValue(codec.toValue(ch) - (length * step ^ key));
            length++;
        }
        String prefix = new String(chars, 0, length);
        StringBuilder builder = new StringBuilder(prefix).append(this.environment);
        int seed2 = SeedSourceF.seed();
        int seed3 = SeedSourceF.seed();
        // The piece before userKey comes from AppBootstrap.decodeWithKeys, with two shorts derived
        // from SeedSourceF.
        StringBuilder builder1 = builder.append(AppBootstrap.decodeWithKeys("",
                (short) ((seed2 | 0xffffed13) & (~seed2 | ~-4845)), (short) (~-21169 & seed3 | ~seed3 & ~0x52b0)))
                .append(this.userKey);
        short key1 = (short) (SlotStore.getIntHashSeed() ^ 0xffffcf62);
        short step1 = (short) (SlotStore.getIntHashSeed() ^ 0xffffe545);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int length1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // offset mixes index, step1 and key1 as above, but is then added to the value through
            // (o & v) + (o | v), which equals o + v.
            int offset = length1 * step1 ^ key1;
            chars1[length1] = codec.fromValue((offset & value) + (offset | value));
            int increment = 1;
            while (increment != 0) {
                int sum = length1 ^ increment;
                increment = (length1 & increment) << 1;
                length1 = sum;
            }
        }
        StringBuilder builder2 = builder1.append(new String(chars1, 0, length1)).append(this.tags);
        int seed4 = RandomSource2.seed();
        short key2 = (short) ((seed4 | 0xffff88e9) & (~seed4 | ~-30487));
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int length2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // (k & k) + (k | k) is 2k, and the carry loop adds key2 once more, so offset reaches 3
            // × key2 before the index is added. With key2 4, index 1 gives 13.
            int offset = (key2 & key2) + (key2 | key2);
            int carry = key2;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int carry1 = length2;
            while (carry1 != 0) {
                int sum = offset ^ carry1;
                carry1 = (offset & carry1) << 1;
                offset = sum;
            }
            chars2[length2] = codec.fromValue((offset & value) + (offset | value));
            int increment = 1;
            while (increment != 0) {
                int sum = length2 ^ increment;
                increment = (length2 & increment) << 1;
                length2 = sum;
            }
        }
        // deviceModel, a SignatureUtils piece and osName follow in that order.
        StringBuilder builder3 = builder2.append(new String(chars2, 0, length2)).append(this.deviceModel)
                .append(SignatureUtils.decodeWithKey("", (short) (MersenneRandom.nextInt() ^ 0xffffd9fe)))
                .append(this.osName);
        short key3 = (short) (RandomSource.nextInt2() ^ 0xfffff212);
        int seed5 = RandomSource.nextInt2();
        // ArchiveUtils here and NetProbe next supply the pieces placed before osVersion and
        // appVersion.
        StringBuilder builder4 = builder3.append(ArchiveUtils.decodeString("", key3,
                (short) ((seed5 | 0xffffcb36) & (~seed5 | ~-13514)))).append(this.osVersion);
        int seed6 = SeedSourceF.seed();
        StringBuilder builder5 = builder4.append(NetProbe.decodeShifted("", (short) (~-9586 & seed6 | ~seed6 & ~0x2571)))
                .append(this.appVersion);
        int seed7 = RandomSource2.seed();
        short key4 = (short) (~-15980 & seed7 | ~seed7 & ~0x3e6b);
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int length3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.toValue(ch);
            // Picks a mask from ShortTable.values by index modulo the table length, so the table
            // must be non-empty.
            short mask = ShortTable.values[length3 % ShortTable.values.length];
            int offset = (key4 & length3) + (key4 | length3);
            // (m | o) & (~m | ~o) is m XOR o, where o is key4 plus the index. That XOR is
            // subtracted from the character value.
            chars3[length3] = codec.fromValue(value - ((mask | offset) & (~mask | ~offset)));
            int increment = 1;
            while (increment != 0) {
                int sum = length3 ^ increment;
                increment = (length3 & increment) << 1;
                length3 = sum;
            }
        }
        StringBuilder builder6 = builder5.append(new String(chars3, 0, length3));
        // The flag goes to j_2.o with the builder and a final SignatureUtils piece, and the String
        // that j_2.o returns becomes the result.
        boolean enabled = this.enabled;
        short key5 = (short) (PcgRandom.getInt() ^ 0xffffbba9);
        int seed8 = PcgRandom.getInt();
        return j_2.o(builder6, enabled, SignatureUtils.decodeWith("", key5,
                (short) ((seed8 | 0xffffa2f9) & (~seed8 | ~-23815))));
    }
}
