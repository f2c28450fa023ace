/*
 * Holds four request values fixed at construction and gives them value semantics through equality,
 * hashing and a text form. Two instances are equal only when all four fields match pairwise
 * through Objects2.areEqual, checked in declaration order so the first mismatch ends the check.
 * The hash folds the fields in that same order with a multiplier of 31. toString interleaves
 * decoded label text with each field, also in declaration order.
 */
package app.model31;

import app.key.Duration;

import app.key.PendingRequest;

import app.reflect2.FileUtils2;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;

import app.util3.Objects2;

import app.account5.FormatHelper;

import app.ui.screens.AccountScreensKt;

/**
 * All four fields are final and public, so callers read them directly and an instance never
 * changes after construction.
 */
public final class Quartet extends AccountScreensKt {

        public final PendingRequest first;

        public final PendingRequest second;

        public final PendingRequest third;

        public final PendingRequest fourth;

        /**
         * Stores the four arguments exactly as given; there are no null checks here, so any null
         * reaches equals, hashCode and toString unchanged.
         */
        public Quartet(Duration first, Duration second, Duration third, Duration fourth) {
            super();
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A null argument fails this instanceof test, so equals(null) returns false without
            // touching any field.
            if (!(obj instanceof Quartet)) {
                return false;
            }
            Quartet quartet = (Quartet) obj;
            if (!Objects2.areEqual(this.first, quartet.first)) return false;
            if (!Objects2.areEqual(this.second, quartet.second)) return false;
            if (!Objects2.areEqual(this.third, quartet.third)) return false;
            if (!Objects2.areEqual(this.fourth, quartet.fourth)) return false;
            return true;
        }

        public int hashCode() {
            // The hash is built in field order, each step multiplying by 31. The first field is
            // dereferenced directly, so its hashCode is always called.
            int result = this.first.hashCode() * 31;
            result = FormatHelper.addHash(this.second, result, 31);
            PendingRequest third = this.third;
            // The third field is null-guarded and contributes 0 when absent. For example, a
            // running result of 100 with a null third field becomes (100 + 0) * 31 = 3100 before
            // the fourth hash is added.
            result = (result + (third == null ? 0 : third.hashCode())) * 31;
            // The fourth hash is added last without a further multiply, which matches the usual
            // 31-based fold over the fields.
            return result + this.fourth.hashCode();
        }

        public String toString() {
            // The label text is decoded at runtime from obfuscated literals.
            int seed = SeedSourceD.seed();
            // Derives a 16-bit key from the seed by mixing it with constants. A second seed then
            // gives the per-position step.
            short key = (short) ((seed | 0xffff982b) & (~seed | ~-26581));
            int seed1 = SeedSourceD.seed();
            short step = (short) (~-27802 & seed1 | ~seed1 & ~0x6c99);
            // The array is sized by the source length because each input character yields exactly
            // one output code, so index never exceeds it.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each character is shifted down by (index * step) XOR key, so equal characters at
                // different positions decode differently. For example, at index 2 with step 3 and
                // key 5, 6 XOR 5 = 3 is subtracted.
                codes[index] = codec.fromCode(codec.toCode(ch) - (index * step ^ key));
                index++;
            }
            String prefix = new String(codes, 0, index);
            StringBuilder builder = new StringBuilder(prefix).append(this.first);
            int seed2 = SlotStore.seed();
            int seed3 = SlotStore.seed();
            // The separator placed before the second field comes from a helper that takes two
            // 16-bit keys, each derived from its own seed call.
            StringBuilder builder1 = builder.append(AppBootstrap.decodeKeyed("",
                    (short) (~-11991 & seed2 | ~seed2 & ~0x2ed6), (short) (~-9015 & seed3 | ~seed3 & ~0x2336))).append(this.second);
            int seed4 = RandomSource.seed();
            int seed5 = RandomSource.seed();
            StringBuilder builder2 = builder1.append(CheckUtils.decodeKeyed("",
                    (short) (~-12906 & seed4 | ~seed4 & ~0x3269), (short) ((seed5 | 0xffff9ff4) & (~seed5 | ~-24588)))).append(this.third);
            int seed6 = SlotStore.seed();
            // This separator uses a single-key decoder before the fourth field is appended.
            StringBuilder builder3 = builder2.append(FileUtils2.decode("", (short) (~-476 & seed6 | ~seed6 & ~0x1db)))
                    .append(this.fourth);
            int seed7 = PcgRandom.seed();
            // A decoded suffix closes the text after the last field.
            return builder3.append(SignatureUtils.decode("", (short) (~-6347 & seed7 | ~seed7 & ~0x18ca))).toString();
        }
    }
