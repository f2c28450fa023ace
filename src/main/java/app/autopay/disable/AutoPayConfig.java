/*
 * Holds seven autopay values in final fields and offers a masked copy, field-wise equality and
 * hashing, and a text form. copy chooses, field by field, between a passed value and the source's
 * value, and checks the chosen context through k_2.v0 before it builds the result. toString
 * appends every field in declaration order, each one after a decoded label.
 */
package app.autopay.disable;

import annotation.values.AccountRef;

import app.dispatch3.BalanceHeader;
import app.flow25.Subscription;
import app.config11.TargetConfig;
import app.layout2.ExtraParams;

import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import strings.CodePointCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import strings.ShiftDecoder;
import app.reflect2.SlotStore;

import app.util3.k_2;

/**
 * Instances never change after construction, so copy is the only way to get a variant with a field
 * replaced.
 */
public final class AutoPayConfig {
    public final BalanceHeader context;
    public final TargetConfig plan;
    public final String title;
    public final boolean enabled;
    public final ExtraParams settings;
    public final AccountRef account;
    public final Subscription limits;

    public AutoPayConfig(BalanceHeader context, TargetConfig plan, String title, boolean enabled, ExtraParams settings, AccountRef account, Subscription limits) {
        this.context = context;
        this.plan = plan;
        this.title = title;
        this.enabled = enabled;
        this.settings = settings;
        this.account = account;
        this.limits = limits;
    }

    /**
     * Bit k of i means "keep the source's field" for context (1), plan (2), title (4), enabled
     * (8), settings (16), account (32) and limits (64). For example, i=5 keeps context and title
     * and takes plan, enabled, account and limits from the arguments.
     */
    public static AutoPayConfig copy(AutoPayConfig autoPayConfig, BalanceHeader balanceHeader, TargetConfig targetConfig, String str, boolean z, AccountRef accountRef, Subscription subscription, int i) {
        if ((i & 1) != 0) {
            balanceHeader = autoPayConfig.context;
        }
        BalanceHeader context2 = balanceHeader;
        if ((i & 2) != 0) {
            targetConfig = autoPayConfig.plan;
        }
        TargetConfig plan2 = targetConfig;
        if ((i & 4) != 0) {
            str = autoPayConfig.title;
        }
        String title2 = str;
        if ((i & 8) != 0) {
            z = autoPayConfig.enabled;
        }
        boolean enabled2 = z;
        // settings has no parameter; the copy gets the source's settings only when bit 16 is set
        // and null otherwise.
        ExtraParams settings2 = null;
        if ((i & 16) != 0) {
            settings2 = autoPayConfig.settings;
        }
        if ((i & 32) != 0) {
            accountRef = autoPayConfig.account;
        }
        AccountRef account2 = accountRef;
        if ((i & 64) != 0) {
            subscription = autoPayConfig.limits;
        }

        // Decode the parameter name for the null check.
        int seed = PcgRandom.getInt();
        // XOR of the seed with the mask, cut to 16 bits.
        short s = (short) ((seed | 0xffffbec6) & (~seed | ~-16698));
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // sum starts as s XOR index, and the loop adds value to it. For example, 6 and 3 go 5
            // with carry 4, then 1 with carry 8, then 9.
            int sum = s ^ index;
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            codes[index] = codec.encode(sum);
            // (index & 1) + (index | 1) equals index + 1, e.g. 2 gives 0 + 3 = 3 and 3 gives 1 + 3
            // = 4.
            index = (index & 1) + (index | 1);
        }
        // The check runs on the already chosen context, so both a passed and a kept context go
        // through it before construction.
        k_2.v0(context2, new String(codes, 0, index));

        return new AutoPayConfig(context2, plan2, title2, enabled2, settings2, account2, subscription);
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference short-cuts all field comparisons.
        if (this == object) {
            return true;
        }
        if (!(object instanceof AutoPayConfig)) {
            return false;
        }
        AutoPayConfig other = (AutoPayConfig) object;
        // Fields are compared in declaration order through k_2.m0, and the first mismatch returns
        // false.
        if (!k_2.m0(this.context, other.context)) {
            return false;
        }
        if (!k_2.m0(this.plan, other.plan)) {
            return false;
        }
        if (!k_2.m0(this.title, other.title)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!k_2.m0(this.settings, other.settings)) {
            return false;
        }
        if (!k_2.m0(this.account, other.account)) {
            return false;
        }
        if (!k_2.m0(this.limits, other.limits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // context is hashed without a null test, so a null context makes hashCode throw
        // NullPointerException; every other field adds 0 when null.
        int result = this.context.hashCode();
        TargetConfig targetConfig = this.plan;
        // Each step multiplies the running value by 31 and adds the next field's hash, in the same
        // field order that equals uses.
        int result2 = (result * 31) + (targetConfig == null ? 0 : targetConfig.hashCode());
        int i = result2 * 31;
        String str = this.title;
        int result3 = i + (str == null ? 0 : str.hashCode());
        int result4 = result3 * 31;
        boolean z = this.enabled;
        if (z) {
            z = true;
        }
        // enabled adds 1 when true and 0 when false.
        int result5 = (result4 + (z ? 1 : 0)) * 31;
        ExtraParams extraParams = this.settings;
        int result6 = (result5 + (extraParams == null ? 0 : extraParams.hashCode())) * 31;
        AccountRef accountRef = this.account;
        int result7 = (result6 + (accountRef == null ? 0 : accountRef.hashCode())) * 31;
        Subscription subscription = this.limits;
        return result7 + (subscription == null ? 0 : subscription.hashCode());
    }

    @Override
    public final String toString() {
        // Decode the prefix of the text form.
        short s = (short) (MersenneRandom.nextInt() ^ 0xffffba5e);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            int sum = s;
            int carry = i;
            // The carry loop adds i to s.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes[i] = codec.encode(sum + value);
            int one = 1;
            // This carry loop adds 1 to i, so i ends as the number of codes written and bounds the
            // String below.
            while (one != 0) {
                int next = i ^ one;
                one = (i & one) << 1;
                i = next;
            }
        }
        String prefix = new String(codes, 0, i);
        // The result reads prefix, context, then a label before each of plan, title, enabled,
        // settings, account and limits, and a closing text after limits.
        StringBuilder append = new StringBuilder(prefix).append(this.context);
        int seed = SlotStore.getIntHashSeed();
        String decodeWithKeyAndMask = LibraryLocator.decryptString("",
            (short) (~-21746 & seed | ~seed & ~0x54f1));
        StringBuilder append2 = append.append(decodeWithKeyAndMask).append(this.plan);
        short s2 = (short) (RandomSource.nextInt2() ^ 0xffff85ed);
        int seed1 = RandomSource.nextInt2();
        String decodeWithKeys = IntegrityChecker.decodeWithKeys("",
            s2, (short) ((seed1 | 0xffff859c) & (~seed1 | ~-31332)));
        StringBuilder append3 = append2.append(decodeWithKeys).append(this.title);
        String decodeWithKeyAndMask2 = AppBootstrap.decodeStringTable("",
            (short) (RandomSource.nextInt2() ^ 0xffffcd22), (short) (RandomSource.nextInt2() ^ 0xffffeb79));
        StringBuilder append4 = append3.append(decodeWithKeyAndMask2).append(this.enabled);

        short s3 = (short) (SeedSourceF.next() ^ 0xffffd114);
        short s4 = (short) (SeedSourceF.next() ^ 0xfffffacc);
        int[] codes1 = new int["".length()];
        CodePointCursor cursor1 = new CodePointCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int codePoint = cursor1.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // key is (i1 * s4) XOR s3, and the next line adds it to the decoded value by the (x &
            // y) + (x | y) identity.
            int step = i1 * s4;
            int key = (step | s3) & (~step | ~s3);
            codes1[i1] = codec.encode((key & value) + (key | value));
            i1 = (i1 & 1) + (i1 | 1);
        }
        StringBuilder append5 = append4.append(new String(codes1, 0, i1)).append(this.settings);

        int seed2 = SeedProvider.getSeedInt();
        short s5 = (short) (~17254 & seed2 | ~seed2 & 0x4366);
        int[] codes2 = new int["".length()];
        CodePointCursor cursor2 = new CodePointCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int codePoint = cursor2.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // (s5 & s5) + (s5 | s5) is 2 * s5, and the loop adds s5 again. For s5=2 that is 4,
            // then 6, so each code is 3 * s5 + i2 + value.
            int sum = (s5 & s5) + (s5 | s5);
            int carry = s5;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codes2[i2] = codec.encode((sum & i2) + (sum | i2) + value);
            i2 = (i2 & 1) + (i2 | 1);
        }
        StringBuilder append6 = append5.append(new String(codes2, 0, i2)).append(this.account);
        String diff = ShiftDecoder.decode("", (short) (SlotStore.getIntHashSeed() ^ 0xfffff9c8));
        StringBuilder append7 = append6.append(diff).append(this.limits);

        int seed4 = PcgRandom.getInt();
        short s6 = (short) ((seed4 | 0xffffb81b) & (~seed4 | ~-18405));
        int seed5 = PcgRandom.getInt();
        short s7 = (short) ((seed5 | 0xffffb3cd) & (~seed5 | ~-19507));
        int[] codes3 = new int["".length()];
        CodePointCursor cursor3 = new CodePointCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int codePoint = cursor3.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // key is s6 + i3, so each code is s6 + i3 + value + s7.
            int key = (s6 & i3) + (s6 | i3);
            codes3[i3] = codec.encode((key & value) + (key | value) + s7);
            i3 = (i3 & 1) + (i3 | 1);
        }
        // The closing text follows limits, and the builder is turned into the result only here.
        return append7.append(new String(codes3, 0, i3)).toString();
    }
}
