/*
 * Defines an analytics event whose state is one EventProperties map filled by a nested builder.
 * The eventName setter and build() each compute a property key at call time by shifting each code
 * point of a source string through CodePointCodec. The setter stores its argument under its key.
 * build() checks its own key and throws IllegalArgumentException with a table-shifted message when
 * the value is null; otherwise it wraps the builder's map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import common.KeyTable;
import common.CodePointIterator;
import common.KeyProviderSeed;
import common.KeyProviderE;
import common.CodePointCodec;
import common.EventProperties;

public final class TapCkgCCtrlResetNumInfoConfirm extends SerializableProperties {

    /**
     * 构造方法初始化时必须使用 Builder 类模式！
     */
    private TapCkgCCtrlResetNumInfoConfirm(EventProperties properties) {
        this.properties = properties;
    }

    // 本地加工后的参数绑定至 EventProperties 类中
    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class ResetNumInfoConfirmBuilder {
        public EventProperties properties;

        public ResetNumInfoConfirmBuilder() {
            this.properties = new EventProperties();
        }

        /**
         * 构建 EventProperties 同时进行必须参数检测；
         */
        public TapCkgCCtrlResetNumInfoConfirm build() {
            // 解码参数键
            short key = (short) (KeyProviderSeed.getKey() ^ 0xffffaa59);
            short step = (short) (KeyProviderSeed.getKey() ^ 0xffffb557);
            // codes is sized by the source's char count and index tracks the entries written, so
            // the key is built from codes[0..index) only.
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                // Precedence makes this (index * step) ^ key: with step 3 and key 5 at index 2 the
                // shift is 6 ^ 5 = 3.
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (index * step ^ key));
                index++;
            }
            // Only a null lookup fails the build; any stored value passes.
            if (null == this.properties.get(new String(codes, 0, index))) {
                // 解码异常信息
                short messageKey = (short) (KeyProviderE.getKey() ^ 0x11a3);
                short messageStep = (short) (KeyProviderE.getKey() ^ 0x1e5);
                int[] messageCodes = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageIndex = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.KEYS;
                    // Each message code is lowered by a table entry XOR (index * messageStep +
                    // messageKey), and index % table.length wraps the lookup through the table.
                    messageCodes[messageIndex] = codec.fromValue(
                            value - (table[messageIndex % table.length] ^ (messageIndex * messageStep + messageKey)));
                    messageIndex++;
                }
                throw new IllegalArgumentException(new String(messageCodes, 0, messageIndex));
            }

            return new TapCkgCCtrlResetNumInfoConfirm(this.properties);
        }

        // 参数列表
        public ResetNumInfoConfirmBuilder eventName(String eventName) {
            // 解码参数键
            short key = (short) (KeyProviderE.getKey() ^ 0x4f78);
            short offset = (short) (KeyProviderE.getKey() ^ 0x2fe5);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Adds key and position and subtracts offset: key 10, offset 4, index 1 and value
                // 60 give 67.
                codes[index] = codec.fromValue(key + index + value - offset);
                index++;
            }
            // Returning the builder lets eventName chain into build().
            this.properties.setProperty(new String(codes, 0, index), eventName);
            return this;
        }
    }
}
