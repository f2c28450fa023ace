/*
 * Defines an analytics event holding one EventProperties map that a nested builder fills.
 * eventName and build() each compute a property key at call time by adding a position-dependent
 * shift to each code point through CodePointCodec. The setter stores its argument under its key.
 * build() throws IllegalArgumentException, with a message from EventNameDecoder.unmask, when its
 * key maps to null; otherwise it wraps the builder's map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import common.CodePointIterator;
import common.KeyProviderD;
import common.KeyProviderE;
import common.EventNameDecoder;
import common.CodePointCodec;
import common.EventProperties;

public final class TapCkgCCtrlResetPin extends SerializableProperties {

    /**
     * 构造方法初始化时必须使用 Builder 类模式！
     */
    private TapCkgCCtrlResetPin(EventProperties properties) {
        this.properties = properties;
    }

    // 本地加工后的参数绑定至 EventProperties 类中
    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class ResetPinBuilder {
        public EventProperties properties;

        public ResetPinBuilder() {
            this.properties = new EventProperties();
        }

        /**
         * 构建 EventProperties 同时进行必须参数检测；
         */
        public TapCkgCCtrlResetPin build() {
            // 解码参数键
            short key = (short) (KeyProviderD.getKey() ^ 0x1b37);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The shift is key plus position: key 9 at index 2 with value 30 gives 41.
                codes[index] = codec.fromValue(key + index + value);
                index++;
            }
            // A null lookup is the only failure; non-null values of any type pass.
            if (null == this.properties.get(new String(codes, 0, index))) {
                throw new IllegalArgumentException(EventNameDecoder.unmask("",
                        (short) (KeyProviderE.getKey() ^ 0x46eb)));
            }

            // The event shares the builder's map, so setter calls made afterwards still change it.
            return new TapCkgCCtrlResetPin(this.properties);
        }

        // 参数列表
        public ResetPinBuilder eventName(String eventName) {
            // 解码参数键
            short key = (short) (KeyProviderD.getKey() ^ 0x414d);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // XOR with the position instead of a sum: key 12 at index 5 adds 9.
                codes[index] = codec.fromValue((key ^ index) + value);
                index++;
            }
            this.properties.setProperty(new String(codes, 0, index), eventName);
            return this;
        }
    }
}
