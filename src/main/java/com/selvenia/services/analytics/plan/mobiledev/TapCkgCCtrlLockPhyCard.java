/*
 * Builds an analytics event object whose only state is an EventProperties map filled through a
 * nested builder. Each setter computes a property key at call time by running a source string's
 * code points through CodePointCodec with a provider-derived shift. It then stores its argument
 * under that key and returns the builder for chaining. build() computes two keys the same way and
 * throws IllegalArgumentException, with a message built in the same manner, when either has no
 * value. Otherwise it wraps the builder's own map, so setters called after build() still change
 * the built event.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import common.CodePointCodec;
import common.CodePointIterator;
import common.DefaultStringDecoder;
import common.EventProperties;
import common.KeyBank;
import common.KeyProviderA;
import common.KeyProviderB;
import common.KeyProviderE;
import common.KeyProviderSeed;
import common.KeyTable;

/**
 * Instances come only from LockPhyCardBuilder.build(), since the constructor is private;
 * toProperties() hands back the same map the builder filled.
 */
public final class TapCkgCCtrlLockPhyCard extends SerializableProperties {

    /**
     * 构造方法初始化时必须使用 Builder 类模式！
     */
    private TapCkgCCtrlLockPhyCard(EventProperties properties) {
        this.properties = properties;
    }

    // 本地加工后的参数绑定至 EventProperties 类中
    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class LockPhyCardBuilder {
        public EventProperties properties;

        public LockPhyCardBuilder() {
            this.properties = new EventProperties();
        }

        /**
         * 构建 EventProperties 同时进行必须参数检测；
         */
        public TapCkgCCtrlLockPhyCard build() {
            // 解码参数键
            short key = (short) (KeyProviderB.getKey() ^ 0xffff95a4);
            // The output array is sized by the source's char count, and index counts only the
            // entries written, so the key is made from codes[0..index) and any unused tail is
            // ignored; the short cast above keeps just the low 16 bits of the provider key XOR
            // constant.
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.KEYS;
                // Each value is lowered by a table entry XORed with key plus position; with key 10
                // at index 2 the entry is XORed with 12 before the subtraction, and index %
                // table.length wraps the lookup around the table.
                codes[index] = codec.fromValue(value - (table[index % table.length] ^ (key + index)));
                index++;
            }
            // Checks run in this order, so when both required properties are missing only this
            // first message is thrown; a non-null value of any type passes.
            if (null == this.properties.get(new String(codes, 0, index))) {
                // 解码异常信息
                short messageKey = (short) (KeyProviderA.getKey() ^ 0xffffb4f8);
                int[] messageCodes = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageIndex = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    messageCodes[messageIndex] = codec.fromValue(messageKey + messageIndex + value);
                    messageIndex++;
                }
                throw new IllegalArgumentException(new String(messageCodes, 0, messageIndex));
            }

            // 解码参数键
            short otherKey = (short) (KeyProviderE.getKey() ^ 0x34c7);
            int[] otherCodes = new int["".length()];
            CodePointIterator otherIterator = new CodePointIterator("");
            int otherIndex = 0;
            while (otherIterator.hasNext()) {
                int codePoint = otherIterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Here the shift is added: with otherKey 5, index 2 and value 100 the code becomes
                // 5 + 5 + 2 + 100 = 112.
                otherCodes[otherIndex] = codec.fromValue(otherKey + otherKey + otherIndex + value);
                otherIndex++;
            }
            if (null == this.properties.get(new String(otherCodes, 0, otherIndex))) {
                throw new IllegalArgumentException(DefaultStringDecoder.decode("",
                        (short) (KeyBank.getKey() ^ 0xffffcf9d)));
            }

            // The builder's own map is passed on, not a copy, so the builder and the event share
            // it.
            return new TapCkgCCtrlLockPhyCard(this.properties);
        }

        // 参数列表
        public LockPhyCardBuilder eventName(String eventName) {
            // 解码参数键
            short key = (short) (KeyProviderSeed.getKey() ^ 0xffffca08);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // The shift is three times the key plus the position, subtracted: key 4 at index 1
                // lowers the value by 13.
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + index));
                index++;
            }
            this.properties.setProperty(new String(codes, 0, index), eventName);
            return this;
        }
        public LockPhyCardBuilder state(Boolean state) {
            // 解码参数键
            short key = (short) (KeyProviderB.getKey() ^ 0xffffcc3d);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // XOR with the position instead of a sum: with key 6 at index 3 the shift added is
                // 5.
                codes[index] = codec.fromValue((key ^ index) + value);
                index++;
            }
            // The Boolean is stored as given under the freshly computed key; returning this lets
            // calls chain into build().
            this.properties.setProperty(new String(codes, 0, index), state);
            return this;
        }
    }
}
