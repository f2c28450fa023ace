/*
 * Immutable view state for the onboarding screen, holding a base header and an optional label,
 * command and title. copy$default builds a changed copy and takes each field from the given
 * instance when its mask bit is set. equals and hashCode cover all four fields, and only base is
 * dereferenced without a null check. DEFAULT starts with a base from m_2.a() and the other three
 * fields null.
 */
package app.onboarding2;

import app.dispatch3.BalanceHeader;

import annotation.values.AccountRef;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;

import app.util3.Codec;

public final class JazzOnboardingViewState {
    public final BalanceHeader base;
    public final String label;
    public final AccountRef command;
    public final JazzOnboardingTopNavTitle header;

    public JazzOnboardingViewState(BalanceHeader base, String label, AccountRef command, JazzOnboardingTopNavTitle header) {
        super();
        this.base = base;
        this.label = label;
        this.command = command;
        this.header = header;
    }

    public static JazzOnboardingViewState copy$default(JazzOnboardingViewState $this, BalanceHeader base, String label, AccountRef command, JazzOnboardingTopNavTitle header, int i) {
        // (i + 1) - (1 | i) is non-zero only when bit 0 of i is set, so bits 1, 2, 4 and 8 take
        // base, label, command and header from $this. For example, i = 5 keeps base and command
        // and uses the label and header arguments.
        if ((i + 1) - (1 | i) != 0) base = $this.base;
        if ((i + 2) - (2 | i) != 0) label = $this.label;
        if ((4 & i) != 0) command = $this.command;
        if ((i + 8) - (8 | i) != 0) header = $this.header;
        // After the merge base must be non-null, while label, command and header may stay null.
        Codec.checkNotNull(base, ProbeUtil.decode("", (short) (SeedSourceF.getInt() ^ 0xffffb046)));
        return new JazzOnboardingViewState(base, label, command, header);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JazzOnboardingViewState)) return false;
        JazzOnboardingViewState that = (JazzOnboardingViewState) other;
        return Codec.areEqual(this.base, that.base) && Codec.areEqual(this.label, that.label) && Codec.areEqual(this.command, that.command) && Codec.areEqual(this.header, that.header);
    }

    public int hashCode() {
        int result = this.base.hashCode();
        // Each nullable field contributes 0 when it is null, so DEFAULT can be hashed; base is
        // dereferenced and must be set.
        result = result * 31 + (this.label == null ? 0 : this.label.hashCode());
        result = result * 31 + (this.command == null ? 0 : this.command.hashCode());
        result = result * 31 + (this.header == null ? 0 : this.header.hashCode());
        return result;
    }

    public String toString() {
        int seed = SeedSourceF.getInt();
        // The text reads decoded prefix, base, separator, label, separator, command, separator,
        // header, and then a decoded suffix.
        StringBuilder builder = new StringBuilder(ByteOps.decodeKeyed("",
                (short) (~-5664 & seed | ~seed & ~0x161f), (short) (SeedSourceF.getInt() ^ 0xffffa8de))).append(this.base);
        short labelKey = (short) (SeedSourceF.getInt() ^ 0xffff8a7c);
        int labelSeed = SeedSourceF.getInt();
        StringBuilder withLabel = builder.append(SignatureUtils.decodeKeyed("", labelKey,
                (short) ((labelSeed | 0xffff85a1) & (~labelSeed | ~-31327)))).append(this.label);
        int commandSeed = MersenneRandom.getInt();
        int commandStepSeed = MersenneRandom.getInt();
        StringBuilder withCommand = withLabel.append(ByteStreams.decodeKeyed("",
                (short) ((commandSeed | 0xfffff5dc) & (~commandSeed | ~-2596)), (short) ((commandStepSeed | 0xffffd740) & (~commandStepSeed | ~-10432))))
                .append(this.command);
        int headerSeed = MersenneRandom.getInt();
        StringBuilder withHeader = withCommand.append(AppBootstrap.decodeShiftedString("",
                (short) (~-27557 & headerSeed | ~headerSeed & ~0x6ba4))).append(this.header);
        int endSeed = SeedSourceF.getInt();
        short key = (short) (~-13864 & endSeed | ~endSeed & ~0x3627);
        int stepSeed = SeedSourceF.getInt();
        short step = (short) ((stepSeed | 0xffffc500) & (~stepSeed | ~-15104));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        // decode the stored suffix
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toInt(ch);
            int shift = key;
            int carry = pos;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Suffix codes are the input minus (key + pos) minus step, the same scheme as
            // JazzOnboardingState's prefix.
            codes[pos] = codec.fromInt(value - shift - step);
            pos++;
        }
        return withHeader.append(new String(codes, 0, pos)).toString();
    }

    /**
     * The starting state sets only base, from m_2.a(), and leaves label, command and header null
     * until a copy fills them in.
     */
    public static final JazzOnboardingViewState DEFAULT = new JazzOnboardingViewState(com.launchdarkly.sdk.m_2.a(), null, null, null);
}
