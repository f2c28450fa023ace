/*
 * Groups ten settings: an endpoint, a policy, a store, an enabled flag, a clock, two Anchor2
 * callbacks, a logger and two Subscription fields. copyWith$default merges a given config with new
 * arguments under a bitmask, then null-checks endpoint, onReady, onError and logger before
 * building a new instance. equals compares all ten fields in declaration order. hashCode folds
 * them with 31, guarding policy, store, clock, encoder and decoder against null. toString
 * alternates decoded labels with the field values in that same order.
 */
package app.navigation2;

import app.dispatch3.BalanceHeader;
import annotation.values.AccountRef;
import app.layout2.ExtraParams;
import app.clause.Anchor2;
import app.model12.Logger;
import app.flow25.Subscription;

import app.reflect2.SeedSourceD;
import app.reflect2.ByteCodec;
import app.reflect2.CheckUtils;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;
import app.reflect2.SeedSourceF;
import app.reflect2.ByteOps;
import app.reflect2.SignatureUtils;
import app.reflect2.ByteStreams;
import app.reflect2.NetProbe;
import app.reflect2.SeedProvider;
import app.reflect2.RandomSource;
import app.reflect2.MersenneRandom;
import app.reflect2.ShortTable;
import app.reflect2.FileUtils2;

import app.util3.Objects2;

import app.compose.screens.StringTables;

public final class SessionConfig {

        public final BalanceHeader endpoint;

        public final AccountRef policy;

        public final ModeBase store;

        public final boolean enabled;

        public final ExtraParams clock;

        // Copies the config; each bit of mask takes that field from the given config instead of the argument.
        public static SessionConfig copyWith$default(SessionConfig config, BalanceHeader endpoint, AccountRef policy, ModeBase store, boolean enabled, ExtraParams clock, Anchor2 onReady, Anchor2 onError, Logger logger, Subscription encoder, Subscription decoder, int mask) {
            // Bit values map to constructor order: 1 endpoint, 2 policy, 4 store, 8 enabled, 16
            // clock. For example, mask 5 takes endpoint and store from config and keeps the other
            // arguments.
            if ((mask & 1) != 0) {
               endpoint = config.endpoint;
            }

            if ((mask & 2) != 0) {
               policy = config.policy;
            }

            if ((mask & 4) != 0) {
               store = config.store;
            }

            if ((mask & 8) != 0) {
               enabled = config.enabled;
            }

            if ((mask & 16) != 0) {
               clock = config.clock;
            }

            // Bits 32 to 512 cover onReady, onError, logger, encoder and decoder in that order, so
            // 1023 reproduces every field of config.
            if ((mask & 32) != 0) {
               onReady = config.onReady;
            }

            if ((mask & 64) != 0) {
               onError = config.onError;
            }

            if ((mask & 128) != 0) {
               logger = config.logger;
            }

            if ((mask & 256) != 0) {
               encoder = config.encoder;
            }

            if ((mask & 512) != 0) {
               decoder = config.decoder;
            }

            // Builds the message for the endpoint check. Each code drops by a table entry XOR (key
            // + position), and the table index wraps modulo its length.
            int seed = MersenneRandom.seed();
            short key = (short) (~-21228 & seed | ~seed & ~0x52eb);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int ch = cursor.next();
               CharCodec codec = CharCodec.of(ch);
               int code = codec.toCode(ch);
               short mask2 = ShortTable.KEYS[index % ShortTable.KEYS.length];
               int shift = key + index;
               codes[index] = codec.fromCode(code - (mask2 ^ shift));
               index++;
            }
            // The checks run after merging, so a null argument whose bit is set has already been
            // replaced by the config's value before it is checked.
            Objects2.checkNotNull(endpoint, new String(codes, 0, index));
            int seed1 = SeedSourceF.seed();
            int seed2 = SeedSourceF.seed();
            Objects2.checkNotNull(onReady,
                    SignatureUtils.decodeKeyed("", (short) (~-21103 & seed1 | ~seed1 & ~0x526e),
                    (short) ((seed2 | 0xffff95db) & (~seed2 | ~-27173))));
            int seed3 = SeedSourceF.seed();
            int seed4 = SeedSourceF.seed();
            Objects2.checkNotNull(onError,
                    ByteStreams.decodeKeyed("", (short) ((seed3 | 0xffffd110) & (~seed3 | ~-12016)),
                    (short) ((seed4 | 0xffffa21a) & (~seed4 | ~-24038))));
            // The logger's message decoder takes two keys; the first comes from XORing a seed with
            // a constant.
            short loggerKey = (short) (PcgRandom.seed() ^ 0xfffff2ca);
            int seed5 = PcgRandom.seed();
            Objects2.checkNotNull(logger, ByteCodec.decodeKeyed("", loggerKey, (short) (~-23798 & seed5 | ~seed5 & ~0x5cf5)));
            // Policy, store, clock, encoder and decoder reach the constructor without any null
            // check.
            return new SessionConfig(endpoint, policy, store, enabled, clock, onReady, onError, logger, encoder, decoder);
         }

        public final Anchor2 onReady;

        public final Anchor2 onError;

        public final Logger logger;

        public final Subscription encoder;

        public final Subscription decoder;

        /**
         * Assigns every argument unchanged with no checks; only the copy path validates fields.
         */
        public SessionConfig(BalanceHeader endpoint, AccountRef policy, ModeBase store, boolean enabled, ExtraParams clock, Anchor2 onReady, Anchor2 onError, Logger logger, Subscription encoder, Subscription decoder) {
            super();
            this.endpoint = endpoint;
            this.policy = policy;
            this.store = store;
            this.enabled = enabled;
            this.clock = clock;
            this.onReady = onReady;
            this.onError = onError;
            this.logger = logger;
            this.encoder = encoder;
            this.decoder = decoder;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
               return true;
            } else if (obj instanceof SessionConfig) {
               SessionConfig other = (SessionConfig)obj;
               if (!Objects2.areEqual(this.endpoint, other.endpoint)) {
                  return false;
               } else if (!Objects2.areEqual(this.policy, other.policy)) {
                  return false;
               } else if (!Objects2.areEqual(this.store, other.store)) {
                  return false;
               } else if (this.enabled != other.enabled) {
                  return false;
               } else if (!Objects2.areEqual(this.clock, other.clock)) {
                  return false;
               } else if (!Objects2.areEqual(this.onReady, other.onReady)) {
                  return false;
               } else if (!Objects2.areEqual(this.onError, other.onError)) {
                  return false;
               } else if (!Objects2.areEqual(this.logger, other.logger)) {
                  return false;
               } else if (!Objects2.areEqual(this.encoder, other.encoder)) {
                  return false;
               } else {
                  // The last field's comparison is returned directly, so reaching this branch
                  // means the other nine fields matched.
                  return Objects2.areEqual(this.decoder, other.decoder);
               }
            } else {
               return false;
            }
        }

        public int hashCode() {
            // Endpoint and, further down, logger are dereferenced without a null guard, while the
            // other object fields fall back to 0 when null.
            int result = this.endpoint.hashCode() * 31;
            AccountRef policy = this.policy;
            result = (result + (policy == null ? 0 : policy.hashCode())) * 31;
            ModeBase store = this.store;
            result = (result + (store == null ? 0 : store.hashCode())) * 31;
            // The flag adds 1 or 0 before multiplying. For example, 200 with enabled true becomes
            // (200 + 1) * 31 = 6231.
            result = (result + (this.enabled ? 1 : 0)) * 31;
            ExtraParams clock = this.clock;
            result = (result + (clock == null ? 0 : clock.hashCode())) * 31;
            // Both callbacks are folded through a shared helper, which takes the running result
            // and the multiplier 31.
            result = StringTables.addHash(this.onReady, result, 31);
            result = StringTables.addHash(this.onError, result, 31);
            // The logger's hash is added to the running value before the multiply, the same order
            // as the guarded steps.
            result = (this.logger.hashCode() + result) * 31;
            Subscription encoder = this.encoder;
            result = (result + (encoder == null ? 0 : encoder.hashCode())) * 31;
            Subscription decoder = this.decoder;
            // The decoder contributes last with no further multiply, ending the fold.
            return result + (decoder == null ? 0 : decoder.hashCode());
         }

        public String toString() {
            // The label text is decoded at runtime from obfuscated literals.
            int seed = SeedSourceD.seed();
            short key = (short) (~-18866 & seed | ~seed & ~0x49b1);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
               int ch = cursor.next();
               CharCodec codec = CharCodec.of(ch);
               // Each code drops by key plus position. The first label, placed before the
               // endpoint, is built this way.
               codes[index] = codec.fromCode(codec.toCode(ch) - (key + index));
               index++;
            }
            String prefix = new String(codes, 0, index);
            StringBuilder builder = new StringBuilder(prefix).append(this.endpoint);
            int seed1 = RandomSource.seed();
            int seed2 = RandomSource.seed();
            StringBuilder builder1 = builder.append(ByteOps.decodeKeyed("",
                    (short) (~-27127 & seed1 | ~seed1 & ~0x69f6), (short) (~-6901 & seed2 | ~seed2 & ~0x1af4))).append(this.policy)
                    .append(CheckUtils.decode("", (short) (SeedSourceD.seed() ^ 0xffffb304))).append(this.store);
            int seed3 = MersenneRandom.seed();
            short key3 = (short) ((seed3 | 0xffffeae7) & (~seed3 | ~-5401));
            int[] codes1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int index1 = 0;
            while (cursor1.hasNext()) {
               int ch = cursor1.next();
               CharCodec codec = CharCodec.of(ch);
               // This loop subtracts key XOR position instead of a sum. For example, key 6 at
               // index 3 subtracts 5.
               codes1[index1] = codec.fromCode(codec.toCode(ch) - (key3 ^ index1));
               index1++;
            }
            // StringBuilder.append(boolean) writes the flag as true or false. The next label is
            // unmasked from a single seed-derived key.
            StringBuilder builder2 = builder1.append(new String(codes1, 0, index1)).append(this.enabled)
                    .append(NetProbe.unmask("", (short) (RandomSource.seed() ^ 0xffffd3f5)))
                    .append(this.clock);
            int seed4 = RandomSource.seed();
            StringBuilder builder3 = builder2.append(ByteCodec.decode("", (short) (~-30190 & seed4 | ~seed4 & ~0x75ed)))
                    .append(this.onReady);
            int seed5 = SeedSourceF.seed();
            short key4 = (short) ((seed5 | 0xffffb42e) & (~seed5 | ~-19410));
            int[] codes2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
               int ch = cursor2.next();
               CharCodec codec = CharCodec.of(ch);
               int code = codec.toCode(ch);
               // The key counts twice here and is added to the code, not subtracted.
               int shift = key4 + key4 + index2;
               codes2[index2] = codec.fromCode(shift + code);
               index2++;
            }
            StringBuilder builder4 = builder3.append(new String(codes2, 0, index2)).append(this.onError);
            int seed6 = SeedProvider.seed();
            short key5 = (short) (~8858 & seed6 | ~seed6 & 0x229a);
            int seed7 = SeedProvider.seed();
            short step5 = (short) ((seed7 | 0x2648) & (~seed7 | ~9800));
            int[] codes3 = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int index3 = 0;
            while (cursor3.hasNext()) {
               int ch = cursor3.next();
               CharCodec codec = CharCodec.of(ch);
               int code = codec.toCode(ch);
               // The step scales with position and is XORed with the key. The result is
               // subtracted, so index 0 subtracts the key alone.
               int shift = index3 * step5;
               codes3[index3] = codec.fromCode(code - (key5 ^ shift));
               index3++;
            }
            StringBuilder builder5 = builder4.append(new String(codes3, 0, index3)).append(this.logger);
            int seed8 = SlotStore.seed();
            short key6 = (short) ((seed8 | 0xfffff0ea) & (~seed8 | ~-3862));
            int seed9 = SlotStore.seed();
            short step6 = (short) (~-983 & seed9 | ~seed9 & ~0x3d6);
            int[] codes4 = new int["".length()];
            CharCursor cursor4 = new CharCursor("");
            int index4 = 0;
            while (cursor4.hasNext()) {
               int ch = cursor4.next();
               CharCodec codec = CharCodec.of(ch);
               // By operator precedence, index4 * step6 + key6 is computed first and then XORed
               // with the cycling table entry. For example, index 2, step 3 and key 1 give 7,
               // which is XORed with the entry.
               codes4[index4] = codec.fromCode(codec.toCode(ch) - (ShortTable.KEYS[index4 % ShortTable.KEYS.length] ^ index4 * step6 + key6));
               index4++;
            }
            StringBuilder builder6 = builder5.append(new String(codes4, 0, index4)).append(this.encoder);
            short key7 = (short) (SeedSourceF.seed() ^ 0xffffe28c);
            short step7 = (short) (SeedSourceF.seed() ^ 0xffffe351);
            int[] codes5 = new int["".length()];
            CharCursor cursor5 = new CharCursor("");
            int index5 = 0;
            while (cursor5.hasNext()) {
               int ch = cursor5.next();
               CharCodec codec = CharCodec.of(ch);
               int code = codec.toCode(ch);
               // Position times step is XORed with the key and added to the code; XOR binds looser
               // than the multiply.
               int shift = index5 * step7 ^ key7;
               codes5[index5] = codec.fromCode(shift + code);
               index5++;
            }
            StringBuilder builder7 = builder6.append(new String(codes5, 0, index5));
            Subscription decoder = this.decoder;
            int seed10 = SeedProvider.seed();
            // The builder, the decoder and the decoded closing text go to a helper, whose result
            // becomes the full text.
            return com.launchdarkly.sdk.android.j_2.n(builder7, decoder, FileUtils2.decode("", (short) (~15734 & seed10 | ~seed10 & 0x3d76)));
         }
    }
