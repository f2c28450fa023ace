/*
 * Defines an analytics event that holds one EventProperties map filled by a nested builder.
 * eventName stores its argument under a key from DefaultStringDecoder.decode. build() checks a key
 * from DefaultStringDecoderKeyed.decode and throws IllegalArgumentException, with a message made
 * in a code point loop, when the value is null; otherwise it wraps the builder's map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import common.DefaultStringDecoder;
import common.KeyProviderC;
import common.CodePointIterator;
import common.KeyProviderMask;
import common.CodePointCodec;
import common.EventProperties;
import common.DefaultStringDecoderKeyed;

public final class TapCkgCCtrlResetNumInfoDismiss extends SerializableProperties {

    /**
     * 构造方法初始化时必须使用 Builder 类模式！
     */
    private TapCkgCCtrlResetNumInfoDismiss(EventProperties properties) {
        this.properties = properties;
    }

    // 本地加工后的参数绑定至 EventProperties 类中
    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class ResetNumInfoDismissBuilder {
        public EventProperties properties;

        public ResetNumInfoDismissBuilder() {
            this.properties = new EventProperties();
        }

        /**
         * 构建 EventProperties 同时进行必须参数检测；
         */
        public TapCkgCCtrlResetNumInfoDismiss build() {
            // Only a null lookup fails; the check reads the map but never changes it.
            if (null == this.properties.get(DefaultStringDecoderKeyed.decode("", (short) (KeyProviderMask.getKey() ^ 0xffff8b8a)))) {
                // 解码异常信息
                short key = (short) (KeyProviderMask.getKey() ^ 0xffff9e4c);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // The shift added is twice the key plus the position: key 7 at index 3 with
                    // value 20 gives 37.
                    codes[index] = codec.fromValue(key + key + index + value);
                    index++;
                }
                throw new IllegalArgumentException(new String(codes, 0, index));
            }

            return new TapCkgCCtrlResetNumInfoDismiss(this.properties);
        }

        // 参数列表
        public ResetNumInfoDismissBuilder eventName(String eventName) {
            // The key comes from a provider key XOR a constant, cut to 16 bits; the setter returns
            // this for chaining.
            this.properties.setProperty(DefaultStringDecoder.decode("", (short) (KeyProviderC.getKey() ^ 0xffffc2b8)), eventName);
            return this;
        }
    }
}
