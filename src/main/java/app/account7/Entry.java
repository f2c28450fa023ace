/*
 * An immutable row pairing a BalanceHeader owner with a title, an optional subtitle, an AccountRef
 * target and an enabled flag. copy builds a changed row from an existing one: a bit mask decides,
 * field by field, whether the value comes from the source or from its arguments. copy then passes
 * the resulting owner to Objects2.requireNonNull, while the constructor itself checks nothing.
 * equals compares all five fields, and hashCode folds the same five with multiply-by-31 steps, so
 * equal rows hash alike. toString appends the fields between separators decoded at run time from
 * seed-derived keys.
 */
package app.account7;

import annotation.values.AccountRef;

import app.dispatch3.BalanceHeader;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class Entry {
    public final BalanceHeader owner;
    public final String title;
    public final String subtitle;
    public final AccountRef target;
    public final boolean enabled;

    public Entry(final AccountRef target, final BalanceHeader owner, final String title, final String subtitle, final boolean enabled) {
        super();
        this.owner = owner;
        this.title = title;
        this.subtitle = subtitle;
        this.target = target;
        this.enabled = enabled;
    }

    // bits of opt mark the values taken from source; the subtitle is cleared unless bit 4 is set
    public static Entry copy(Entry source, BalanceHeader owner, String title, AccountRef target, boolean enabled, int opt) {
        // Because & binds tighter than ^, (opt & 1) ^ 1 is zero only when bit 1 is set. For
        // example, opt = 5 takes owner and subtitle from source and keeps the title, target and
        // enabled arguments.
        if ((opt & 1 ^ 1) == 0) {
            owner = source.owner;
        }

        if ((opt & 2 ^ 2) == 0) {
            title = source.title;
        }

        // copy has no subtitle parameter, so the only choices are the source's subtitle or null.
        String subtitle = (opt & 4 ^ 4) == 0 ? source.subtitle : null;

        if ((opt & 8 ^ 8) == 0) {
            target = source.target;
        }

        if ((opt & 16 ^ 16) == 0) {
            enabled = source.enabled;
        }

        // key1 and key2 are each the complement of a seed XOR a constant. Each code point then
        // becomes codePoint - (key1 + i) + key2.
        int seed = SlotStore.getValue();
        short key1 = (short) (~-8520 & seed | ~seed & ~0x2147);
        int seed1 = SlotStore.getValue();
        short key2 = (short) (~-25063 & seed1 | ~seed1 & ~0x61e6);
        int[] buf = new int["".length()];
        CharCursor scan = new CharCursor("");
        int i = 0;

        while (scan.hasNext()) {
            int code = scan.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            buf[i] = codec.transform(codec.measure(code) - (key1 + i) + key2);
            int step = 1;
            // increments i bit by bit
            while (step != 0) {
                int sum = i ^ step;
                step = (i & step) << 1;
                i = sum;
            }
        }

        // The check runs after the mask is applied, so it covers an owner taken from either the
        // source or the argument.
        Objects2.requireNonNull(owner, new String(buf, 0, i));
        return new Entry(target, owner, title, subtitle, enabled);
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof Entry)) {
                return false;
            } else {
                Entry that = (Entry) other;
                BalanceHeader thatOwner = that.owner;
                if (!Objects2.areEqual(this.owner, thatOwner)) {
                    return false;
                } else {
                    String thatTitle = that.title;
                    if (!Objects2.areEqual(this.title, thatTitle)) {
                        return false;
                    } else {
                        String thatSubtitle = that.subtitle;
                        if (!Objects2.areEqual(this.subtitle, thatSubtitle)) {
                            return false;
                        } else {
                            AccountRef thatTarget = that.target;
                            if (!Objects2.areEqual(this.target, thatTarget)) {
                                return false;
                            } else {
                                boolean thatEnabled = that.enabled;
                                if (this.enabled != thatEnabled) {
                                    return false;
                                } else {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public int hashCode() {
        // owner is hashed without a null test, while title, subtitle and target each hash to 0
        // when null.
        int result = owner.hashCode() * 31;
        int targetHash = 0;
        String title = this.title;
        int titleHash;
        if (title == null) {
            titleHash = 0;
        } else {
            titleHash = title.hashCode();
        }

        // adds titleHash bit by bit
        while (titleHash != 0) {
            int sum = result ^ titleHash;
            titleHash = (result & titleHash) << 1;
            result = sum;
        }

        // Each field is added and the running total multiplied by 31 before the next field. Take
        // owner hash 1, a null title, subtitle and target, and enabled true: the steps give 31,
        // 961, 29791 and 923521, and finally 923522.
        int scaled = result * 31;
        String subtitle = this.subtitle;
        int subtitleHash;
        if (subtitle == null) {
            subtitleHash = 0;
        } else {
            subtitleHash = subtitle.hashCode();
        }

        // (a & b) + (a | b) is a + b, the same sum the bit-by-bit loops produce.
        int withSubtitle = ((scaled & subtitleHash) + (scaled | subtitleHash)) * 31;
        AccountRef target = this.target;
        if (target != null) {
            targetHash = target.hashCode();
        }

        int withTarget = ((withSubtitle & targetHash) + (withSubtitle | targetHash)) * 31;
        int enabledHash = this.enabled ? 1 : 0;

        // A true flag adds 1 through the same carry loop; false leaves withTarget unchanged.
        while (enabledHash != 0) {
            int sum = withTarget ^ enabledHash;
            enabledHash = (withTarget & enabledHash) << 1;
            withTarget = sum;
        }

        return withTarget;
    }

    public String toString() {
        // The prefix and title separator come from decoders given keys made from SeedProvider and
        // SeedSourceD values, each a seed XOR a constant or its complement.
        int seed = SeedProvider.getSeedInt();
        StringBuilder builder = new StringBuilder(ByteOps.decodeWithKey("",
                (short) ((seed | 0x6c06) & (~seed | ~27654)), (short) (SeedProvider.getSeedInt() ^ 0x38d3))).append(owner);
        int seed1 = SeedSourceD.getSeed();
        int seed2 = SeedSourceD.getSeed();
        StringBuilder withTitle = builder.append(ByteStreams.decodeWithKey("",
                (short) ((seed1 | 0xffff932e) & (~seed1 | ~-27858)),
                (short) (~-30046 & seed2 | ~seed2 & ~0x755d))).append(title);
        // Each code point of the next separator becomes codePoint - (key1 + i), with the sum
        // formed by the carry loop.
        short key1 = (short) (SeedSourceD.getSeed() ^ 0xffffeff3);
        int[] buf = new int["".length()];
        CharCursor scan = new CharCursor("");
        int i = 0;

        while (scan.hasNext()) {
            int code = scan.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int originalValue = codec.measure(code);
            int enc = key1;
            int carry = i;
            // adds i to the key bit by bit
            while (carry != 0) {
                int sum = enc ^ carry;
                carry = (enc & carry) << 1;
                enc = sum;
            }
            buf[i] = codec.transform(originalValue - enc);
            i++;
        }

        StringBuilder withSubtitle = withTitle.append(new String(buf, 0, i)).append(this.subtitle);
        int seed3 = SeedSourceF.getValue();
        // This separator maps each code point to codePoint - (key2 + i) - key3, since (key2 & i) +
        // (key2 | i) is key2 + i.
        short key2 = (short) ((seed3 | 0xffff9e21) & (~seed3 | ~-25055));
        short key3 = (short) (SeedSourceF.getValue() ^ 0xffffed9c);
        buf = new int["".length()];
        scan = new CharCursor("");
        i = 0;

        while (scan.hasNext()) {
            int code = scan.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            buf[i] = codec.transform(codec.measure(code) - ((key2 & i) + (key2 | i)) - key3);
            int step = 1;
            while (step != 0) {
                int sum = i ^ step;
                step = (i & step) << 1;
                i = sum;
            }
        }

        StringBuilder withTarget = withSubtitle.append(new String(buf, 0, i)).append(target);
        int seed4 = SeedProvider.getSeedInt();
        // The builder, the flag and a final decoded piece go to j_2.o, and its result is returned.
        return com.launchdarkly.sdk.android.j_2.o(withTarget.append(CheckUtils.decodeString("",
                (short) ((seed4 | 0x3cfe) & (~seed4 | ~15614)))), enabled,
                ReflectiveUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x1047)));
    }
}
