/*
 * Defines an analytics event carrying only an EventProperties map, filled by a nested builder. Its
 * eventName setter stores the argument under a key computed from code points at call time. build()
 * requires one property, looked up under a key from ArgStringDecoder. When that property is absent
 * it throws IllegalArgumentException with a message rebuilt in a code point loop; otherwise it
 * wraps the builder's own map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import common.ArgStringDecoder;
import common.CodePointCodec;
import common.CodePointIterator;
import common.EventProperties;
import common.KeyBank;
import common.KeyProviderB;
import common.KeyProviderMask;

public final class TapCkgCCtrlLockPhyInfo extends SerializableProperties {

    /**
     * 构造方法初始化时必须使用 Builder 类模式！
     */
    private TapCkgCCtrlLockPhyInfo(EventProperties properties) {
        this.properties = properties;
    }

    // 本地加工后的参数绑定至 EventProperties 类中
    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class LockPhyInfoBuilder {
        public EventProperties properties;

        public LockPhyInfoBuilder() {
            this.properties = new EventProperties();
        }

        /**
         * 构建 EventProperties 同时进行必须参数检测；
         */
        public TapCkgCCtrlLockPhyInfo build() {
            // Only a null lookup fails the build; any non-null value, of any type, passes.
            if (null == this.properties.get(ArgStringDecoder.decode("", (short) (KeyProviderMask.getKey() ^ 0xffffc81c)))) {
                // 解码异常信息
                short key = (short) (KeyProviderB.getKey() ^ 0xffffeeea);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    // Each code is lowered by key plus position: with key 4, index 1 and value 50
                    // it becomes 45; index tracks the entries written, so only codes[0..index)
                    // forms the message.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
                    index++;
                }
                throw new IllegalArgumentException(new String(codes, 0, index));
            }

            // The built event keeps the builder's map itself, so later setter calls still reach
            // it.
            return new TapCkgCCtrlLockPhyInfo(this.properties);
        }

        // 参数列表
        public LockPhyInfoBuilder eventName(String eventName) {
            // 解码参数键
            short key = (short) (KeyBank.getKey() ^ 0xffffe903);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CodePointCodec codec = CodePointCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // The shift here is three times the key plus the position, added: key 2 at index 1
                // adds 7.
                codes[index] = codec.fromValue(key + key + key + index + value);
                index++;
            }
            this.properties.setProperty(new String(codes, 0, index), eventName);
            return this;
        }
    }
}
