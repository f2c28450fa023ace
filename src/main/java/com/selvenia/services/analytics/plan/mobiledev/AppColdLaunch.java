/*
 * Builds an app cold-launch analytics event. Each Builder setter computes a property key and
 * stores its String argument under that key in one EventProperties. Some setters shift every code
 * point of a literal by an index-dependent amount; others call one of the zs decoders with shorts
 * derived from a key provider. build() checks nothing and wraps that same instance, which
 * toProperties returns. Paired setters such as appVersion and appVersion1, or os and os1, compute
 * their keys with different seeds and formulas.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.AmountStringDecoder;
import zs.CodePointCodec;
import zs.CodePointIterator;
import zs.DefaultStringDecoder;
import zs.EventNameDecoder;
import zs.EventProperties;
import zs.KeyBank;
import zs.KeyProviderA;
import zs.KeyProviderB;
import zs.KeyProviderC;
import zs.KeyProviderD;
import zs.KeyProviderE;
import zs.KeySeed;
import zs.KeySource;
import zs.KeyTable;
import zs.LiteralDecoder;

public final class AppColdLaunch extends SerializableProperties {
    /**
     * Public and mutable; toProperties returns this same reference.
     */
    public EventProperties properties;

    private AppColdLaunch(EventProperties properties) {
        this.properties = properties;
    }

    @Override
    public EventProperties toProperties() {
        return properties;
    }

    // Property keys are stored obfuscated and decoded on each call.
    public static class Builder {
        /**
         * Shared with every event built from this builder, because build() passes the reference
         * on.
         */
        public EventProperties properties = new EventProperties();

        public Builder abtestNoDemoOct2018(String abtestNoDemoOct2018) {
            EventProperties eventProperties = this.properties;
            // Narrowed to short, so seed lies in -32768..32767 and is sign-extended when it is
            // widened to int in the sums below.
            short seed = (short) (KeyProviderE.key() ^ 0x2202);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // KEYS is read on each pass, and i % keys.length cycles through it. An empty table
                // would make the modulo throw ArithmeticException.
                short[] keys = KeyTable.KEYS;
                short key = keys[i % keys.length];
                // The first carry loop makes sum = seed + seed, and the second adds i, giving
                // 2*seed + i. The code point then becomes value + (key ^ (2*seed + i)); for
                // example, seed 3 and i 1 give 6, then 7.
                int sum = seed;
                int carry = seed;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int indexCarry = i;
                while (indexCarry != 0) {
                    int next = sum ^ indexCarry;
                    indexCarry = (sum & indexCarry) << 1;
                    sum = next;
                }
                decoded[i] = codec.encode((key ^ sum) + value);
                // Adds 1 to i through carries; for example, i=1 gives 1^1=0 carry 2, then 0^2=2.
                int step = 1;
                while (step != 0) {
                    int next = i ^ step;
                    step = (i & step) << 1;
                    i = next;
                }
            }
            // i is the count of decoded code points, so only that prefix of decoded forms the key.
            // The array was sized by char count, and a string never has more code points than
            // chars, so it never needs more slots.
            eventProperties.put(new String(decoded, 0, i), abtestNoDemoOct2018);
            return this;
        }

        /**
         * appVersion and appVersion1 store the same argument under keys built from different
         * seeds. This one adds seed + i to each code point, while appVersion1 subtracts 3*seed +
         * i.
         */
        public Builder appVersion(String appVersion) {
            EventProperties eventProperties = this.properties;
            short seed = (short) (KeyProviderA.key() ^ 0xffffdcc5);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // The loop adds value into seed + i bit by bit and uses value itself as the carry,
                // so it ends at zero.
                int sum = seed + i;
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                decoded[i] = codec.encode(sum);
                i++;
            }
            eventProperties.put(new String(decoded, 0, i), appVersion);
            return this;
        }

        public Builder appVersion1(String appVersion) {
            EventProperties eventProperties = this.properties;
            short seed = (short) (KeyProviderA.key() ^ 0xfffff650);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // Two carry loops each add seed onto seed, so sum is 3*seed and each code point
                // loses 3*seed + i. For example, seed 2 and i 1 subtract 7.
                int sum = seed;
                int carry = seed;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int secondCarry = seed;
                while (secondCarry != 0) {
                    int next = sum ^ secondCarry;
                    secondCarry = (sum & secondCarry) << 1;
                    sum = next;
                }
                decoded[i] = codec.encode(value - (sum + i));
                int step = 1;
                while (step != 0) {
                    int next = i ^ step;
                    step = (i & step) << 1;
                    i = next;
                }
            }
            eventProperties.put(new String(decoded, 0, i), appVersion);
            return this;
        }

        public AppColdLaunch build() {
            // Unlike AndroidHomeFeedError, no property is required here, and the builder's
            // instance is passed without copying.
            return new AppColdLaunch(this.properties);
        }

        public Builder buildNumber(String buildNumber) {
            EventProperties eventProperties = this.properties;
            short seed = (short) (KeyProviderA.key() ^ 0xffff94d8);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // Each code point gains seed ^ i, because (offset & value) + (offset | value) is
                // their sum. For example, offset 6 and value 5 give 4 + 7 = 11.
                int offset = seed ^ i;
                decoded[i] = codec.encode((offset & value) + (offset | value));
                // (i & 1) + (i | 1) equals i + 1.
                i = (i & 1) + (i | 1);
            }
            eventProperties.put(new String(decoded, 0, i), buildNumber);
            return this;
        }

        public Builder buildNumber1(String buildNumber) {
            EventProperties eventProperties = this.properties;
            short seed = (short) (KeyProviderB.key() ^ 0xffffaf9b);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // buildNumber1 subtracts where buildNumber adds. Here (seed & seed) + (seed |
                // seed) is 2*seed, the carry loop adds i, and the code point loses 2*seed + i.
                int sum = (seed & seed) + (seed | seed);
                int carry = i;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                decoded[i] = codec.encode(value - sum);
                i++;
            }
            eventProperties.put(new String(decoded, 0, i), buildNumber);
            return this;
        }

        public Builder bundleId(String bundleId) {
            EventProperties eventProperties = this.properties;
            short seed = (short) (KeyProviderB.key() ^ 0xfffff4ba);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // Subtracts seed + i from each code point; the loop below then increments i
                // through carries.
                decoded[i] = codec.encode(codec.decode(codePoint) - (seed + i));
                int step = 1;
                while (step != 0) {
                    int next = i ^ step;
                    step = (i & step) << 1;
                    i = next;
                }
            }
            eventProperties.put(new String(decoded, 0, i), bundleId);
            return this;
        }

        public Builder customerType(String customerType) {
            EventProperties eventProperties = this.properties;
            short seed = (short) (KeyBank.key() ^ 0xffffbefe);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                int sum = seed;
                int carry = seed;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // sum is 2*seed after the carry loop, so total starts at 3*seed and reaches 3*seed
                // + i, and the code point gains that amount. For example, seed 1 and i 2 give 5.
                int total = sum + seed;
                int indexCarry = i;
                while (indexCarry != 0) {
                    int next = total ^ indexCarry;
                    indexCarry = (total & indexCarry) << 1;
                    total = next;
                }
                decoded[i] = codec.encode((total & value) + (total | value));
                int step = 1;
                while (step != 0) {
                    int next = i ^ step;
                    step = (i & step) << 1;
                    i = next;
                }
            }
            eventProperties.put(new String(decoded, 0, i), customerType);
            return this;
        }

        public Builder device(String device) {
            // device, deviceModel and deviceName call unmask, unscramble and decode of
            // AmountStringDecoder respectively. Each is fed two shorts from a single key provider.
            this.properties.put(AmountStringDecoder.unmask("", (short) (KeySource.key() ^ 0xffffaca7), (short) (KeySource.key() ^ 0xffffedf7)), device);
            return this;
        }

        public Builder deviceModel(String deviceModel) {
            this.properties.put(AmountStringDecoder.unscramble("", (short) (KeyProviderA.key() ^ 0xffff887f), (short) (KeyProviderA.key() ^ 0xffffdc16)), deviceModel);
            return this;
        }

        public Builder deviceName(String deviceName) {
            this.properties.put(AmountStringDecoder.decode("", (short) (KeySource.key() ^ 0xffffb1fa), (short) (KeySource.key() ^ 0xffffacef)), deviceName);
            return this;
        }

        public Builder eventName(String eventName) {
            EventProperties eventProperties = this.properties;
            short seed = (short) (KeyProviderC.key() ^ 0xffffbf16);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                // Each code point loses seed ^ i, the same form AdobeUserId.eventName uses, but
                // here with a different seed and a plain i++.
                decoded[i] = codec.encode(codec.decode(codePoint) - (seed ^ i));
                i++;
            }
            eventProperties.put(new String(decoded, 0, i), eventName);
            return this;
        }

        public Builder firstName(String firstName) {
            // firstName and firstName1 differ in their decoder, LiteralDecoder.unscramble versus
            // EventNameDecoder.decode, and in the shorts passed.
            this.properties.put(LiteralDecoder.unscramble("", (short) (KeyProviderC.key() ^ 0xffffa27e), (short) (KeyProviderC.key() ^ 0xffff895a)), firstName);
            return this;
        }

        public Builder firstName1(String firstName) {
            this.properties.put(EventNameDecoder.decode("", (short) (KeyProviderC.key() ^ 0xffffa142), (short) (KeyProviderC.key() ^ 0xffff8909)), firstName);
            return this;
        }

        public Builder institutionsCount(String institutionsCount) {
            // Both shorts come from KeySeed.key() XORed with different constants. The short cast
            // keeps only the low 16 bits of each result.
            this.properties.put(LiteralDecoder.unmask("", (short) (KeySeed.key() ^ 0xffffc096), (short) (KeySeed.key() ^ 0xfffffc22)), institutionsCount);
            return this;
        }

        public Builder language(String language) {
            EventProperties eventProperties = this.properties;
            short seed = (short) (KeySource.key() ^ 0xffffba8d);
            short step = (short) (KeySource.key() ^ 0xffffbd38);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short[] keys = KeyTable.KEYS;
                // Operator order gives value - (key ^ (i*step + seed)), with key cycling through
                // KeyTable.KEYS by i % length. i advances through (i & 1) + (i | 1), which is i +
                // 1.
                decoded[i] = codec.encode(value - (keys[i % keys.length] ^ i * step + seed));
                i = (i & 1) + (i | 1);
            }
            eventProperties.put(new String(decoded, 0, i), language);
            return this;
        }

        public Builder loanStatus(String loanStatus) {
            // loanStatus gets its key from LiteralDecoder.decode with two shorts derived from
            // KeyBank.key().
            this.properties.put(LiteralDecoder.decode("", (short) (KeyBank.key() ^ 0xffffe764), (short) (KeyBank.key() ^ 0xffffa72a)), loanStatus);
            return this;
        }

        public Builder locale(String locale) {
            // locale and numberOfInstitutions use the one-short forms of DefaultStringDecoder:
            // decode here and unmask below.
            this.properties.put(DefaultStringDecoder.decode("", (short) (KeyProviderA.key() ^ 0xffffe476)), locale);
            return this;
        }

        public Builder numberOfInstitutions(String numberOfInstitutions) {
            this.properties.put(DefaultStringDecoder.unmask("", (short) (KeyBank.key() ^ 0xfffffb32)), numberOfInstitutions);
            return this;
        }

        public Builder os(String os) {
            EventProperties eventProperties = this.properties;
            short seed = (short) (KeyProviderB.key() ^ 0xffffaaa6);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                short[] keys = KeyTable.KEYS;
                short key = keys[i % keys.length];
                // sum starts at 2*seed and the carry loop adds i, so the code point gains key ^
                // (2*seed + i).
                int sum = seed + seed;
                int carry = i;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                decoded[i] = codec.encode((key ^ sum) + value);
                int step = 1;
                while (step != 0) {
                    int next = i ^ step;
                    step = (i & step) << 1;
                    i = next;
                }
            }
            eventProperties.put(new String(decoded, 0, i), os);
            return this;
        }

        /**
         * os1 adds seed + i with no KeyTable entry, whereas os mixes in keys[i % keys.length].
         */
        public Builder os1(String os) {
            EventProperties eventProperties = this.properties;
            short seed = (short) (KeyProviderD.key() ^ 0x32a0);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // Each code point gains seed + i through (a & b) + (a | b) = a + b. For example,
                // seed 10, i 2 and value 65 give 0 + 77 = 77.
                int offset = seed + i;
                decoded[i] = codec.encode((offset & value) + (offset | value));
                int step = 1;
                while (step != 0) {
                    int next = i ^ step;
                    step = (i & step) << 1;
                    i = next;
                }
            }
            eventProperties.put(new String(decoded, 0, i), os);
            return this;
        }

        public Builder pageName(String pageName) {
            // pageName and region use EventNameDecoder's one-short unmask and unscramble, fed from
            // KeyProviderE and KeySource respectively.
            this.properties.put(EventNameDecoder.unmask("", (short) (KeyProviderE.key() ^ 0xae5)), pageName);
            return this;
        }

        public Builder region(String region) {
            this.properties.put(EventNameDecoder.unscramble("", (short) (KeySource.key() ^ 0xffff909d)), region);
            return this;
        }
    }
}
