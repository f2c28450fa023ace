/*
 * Groups three Endpoint values, a Matrix3 and an EndpointSet into one immutable record. The
 * constructor passes all five arguments through Objects2.requireNonNull in declaration order, each
 * with its own label built from a seed-derived key, and assigns the fields only after all five
 * checks. equals, hashCode and toString walk the fields in that same order. hashCode dereferences
 * the fields directly, which relies on those constructor checks.
 */
package app.geom;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.util3.Objects2;

import app.core4.Endpoint;

public final class ServiceConfig {

    public final Endpoint first;
    public final Endpoint second;
    public final Endpoint third;

    public final Matrix3 policy;

    /**
     * Its equality, hash and toString output feed into this object's equality, hash and toString.
     */
    public final EndpointSet endpoints;

    public ServiceConfig(
            Endpoint first,
            Endpoint second,
            Endpoint third,
            Matrix3 policy,
            EndpointSet endpoints
    ) {
        // The label for first comes from CheckUtils.decode with a key derived from PcgRandom.
        Objects2.requireNonNull(first, CheckUtils.decode("", (short) (PcgRandom.getInt() ^ 0xffffdbf6)));
        // Parameter names for the remaining null checks are decoded at run time
        int seed = RandomSource2.nextInt();
        // (s | c) & (~s | ~c) is s XOR c, narrowed to a short.
        short key = (short) ((seed | 0xffff812a) & (~seed | ~-32470));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // (key | index) & (~key | ~index) is key XOR index, and that amount is subtracted from
            // each value.
            chars[index] = codec.fromValue(codec.toValue(codePoint) - ((key | index) & (~key | ~index)));
            int increment = 1;
            while (increment != 0) {
                int sum = index ^ increment;
                increment = (index & increment) << 1;
                index = sum;
            }
        }
        Objects2.requireNonNull(second, new String(chars, 0, index));
        int seed1 = SeedSourceF.getSeed();
        short key1 = (short) (~-22025 & seed1 | ~seed1 & ~0x5608);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Here key1 XOR index1 is added to the value instead of subtracted.
            chars1[index1] = codec.fromValue(((key1 | index1) & (~key1 | ~index1)) + codec.toValue(codePoint));
            index1++;
        }
        Objects2.requireNonNull(third, new String(chars1, 0, index1));
        short key2 = (short) (PcgRandom.getInt() ^ 0xffffed31);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Two carry loops add index2 and then the value to key2, so the output is key2 +
            // index2 + value; key2 7, index2 1 and value 90 give 98.
            int sum = key2;
            int carry = index2;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            chars2[index2] = codec.fromValue(sum);
            // (i & 1) + (i | 1) equals i + 1.
            index2 = (index2 & 1) + (index2 | 1);
        }
        Objects2.requireNonNull(policy, new String(chars2, 0, index2));
        // The label for endpoints comes from LibraryLocator.decode with a key derived from
        // MersenneRandom.
        Objects2.requireNonNull(endpoints, LibraryLocator.decode("", (short) (MersenneRandom.nextInt() ^ 0xffff8b82)));
        this.first = first;
        this.second = second;
        this.third = third;
        this.policy = policy;
        this.endpoints = endpoints;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ServiceConfig)) return false;
        ServiceConfig that = (ServiceConfig) o;
        return Objects2.isEqual(first, that.first) && Objects2.isEqual(second, that.second) && Objects2.isEqual(third, that.third) && Objects2.isEqual(policy, that.policy) && Objects2.isEqual(endpoints, that.endpoints);
    }

    @Override
    public int hashCode() {
        // The hash starts from first's hash times 31. second and third then pass through j_2.f
        // with multiplier 31, and policy and endpoints are added last, in the same order equals
        // uses.
        int result = first.hashCode() * 31;
        result = com.launchdarkly.sdk.android.j_2.f(second, result, 31);
        result = com.launchdarkly.sdk.android.j_2.f(third, result, 31);
        // policy's hash is added before the final multiply by 31 and endpoints' hash after it, so
        // endpoints is not scaled.
        result = (policy.hashCode() + result) * 31;
        return result + endpoints.hashCode();
    }

    @Override
    public String toString() {
        // The output runs: a label, first, a separator, second, a separator, third, a separator,
        // policy, a separator, endpoints and a closing text.
        StringBuilder sb = new StringBuilder(IntegrityChecker.decodeKeyed("",
                (short) (PcgRandom.getInt() ^ 0xffff98f1), (short) (PcgRandom.getInt() ^ 0xffffe26f))).append(first);
        int seed = SeedProvider.getSeedInt();
        // ~c & s | ~s & c is the seed XOR a constant.
        short key = (short) (~14879 & seed | ~seed & 0x3a1f);
        int seed1 = SeedProvider.getSeedInt();
        short step = (short) (~617 & seed1 | ~seed1 & 0x269);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            short mask = ShortTable.values[index % ShortTable.values.length];
            // offset is index·step + key, and the amount subtracted from each value is offset XOR
            // the table mask.
            int offset = index * step + key;
            chars[index] = codec.fromValue(value - (~offset & mask | ~mask & offset));
            // (index & 1) + (index | 1) advances index by one.
            index = (index & 1) + (index | 1);
        }
        StringBuilder sb1 = sb.append(new String(chars, 0, index)).append(second);
        int seed2 = SlotStore.getIntHashSeed();
        short key1 = (short) (~-21635 & seed2 | ~seed2 & ~0x5482);
        int seed3 = SlotStore.getIntHashSeed();
        short step1 = (short) (~-373 & seed3 | ~seed3 & ~0x174);
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = index1 * step1;
            // mixed is key1 XOR index1·step1, and the next line adds it to the value.
            int mixed = ~key1 & offset | ~offset & key1;
            chars1[index1] = codec.fromValue((mixed & value) + (mixed | value));
            int increment = 1;
            while (increment != 0) {
                int sum = index1 ^ increment;
                increment = (index1 & increment) << 1;
                index1 = sum;
            }
        }
        StringBuilder sb2 = sb1.append(new String(chars1, 0, index1)).append(third);
        short key2 = (short) (RandomSource.nextInt() ^ 0xffffbf4e);
        int[] chars2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // doubled is 2·key2 and tripled is 3·key2, so each value gets 3·key2 + index2 added;
            // with key2 2 at index 1 that adds 7.
            int doubled = (key2 & key2) + (key2 | key2);
            int tripled = (doubled & key2) + (doubled | key2);
            chars2[index2] = codec.fromValue((tripled & index2) + (tripled | index2) + value);
            int increment = 1;
            while (increment != 0) {
                int sum = index2 ^ increment;
                increment = (index2 & increment) << 1;
                index2 = sum;
            }
        }
        StringBuilder sb3 = sb2.append(new String(chars2, 0, index2)).append(policy);
        int seed4 = SeedSourceF.getSeed();
        // The separator before endpoints comes from SignatureUtils.decode.
        StringBuilder sb4 = sb3.append(SignatureUtils.decode("",
                (short) ((seed4 | 0xffffea24) & (~seed4 | ~-5596)))).append(endpoints);
        int seed5 = SeedSourceD.getSeedValue();
        short key3 = (short) (~-19281 & seed5 | ~seed5 & ~0x4b50);
        int seed6 = SeedSourceD.getSeedValue();
        short offset3 = (short) ((seed6 | 0xffffaaa6) & (~seed6 | ~-21850));
        int[] chars3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int index3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // The carry loop makes shift equal key3 + index3. partial then adds the value, and the
            // last step adds offset3; key3 4, index3 2, value 60 and offset3 1 give 67.
            int shift = key3;
            int carry = index3;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int partial = (shift & value) + (shift | value);
            chars3[index3] = codec.fromValue((partial & offset3) + (partial | offset3));
            index3 = (index3 & 1) + (index3 | 1);
        }
        // The closing text is appended after endpoints.
        return sb4.append(new String(chars3, 0, index3)).toString();
    }
}
