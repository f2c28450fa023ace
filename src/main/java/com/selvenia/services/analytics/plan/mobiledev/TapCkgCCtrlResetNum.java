/*
 * Defines an analytics event whose data is one EventProperties map, filled by a nested builder.
 * eventName stores its argument under a key from EventNameDecoder. build() looks up one required
 * property under a key from DefaultStringDecoder.unmask. When that lookup is null, it throws
 * IllegalArgumentException whose message is rebuilt code point by code point with a table-based
 * shift.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import common.DefaultStringDecoder;
import common.KeyProviderA;
import common.KeyTable;
import common.KeyProviderB;
import common.CodePointIterator;
import common.KeyProviderSeed;
import common.EventNameDecoder;
import common.CodePointCodec;
import common.EventProperties;

public final class TapCkgCCtrlResetNum extends SerializableProperties {

    /**
     * 构造方法初始化时必须使用 Builder 类模式！
     */
    private TapCkgCCtrlResetNum(EventProperties properties) {
        this.properties = properties;
    }

    // 本地加工后的参数绑定至 EventProperties 类中
    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class ResetNumBuilder {
        public EventProperties properties;

        public ResetNumBuilder() {
            this.properties = new EventProperties();
        }

        /**
         * 构建 EventProperties 同时进行必须参数检测；
         */
        public TapCkgCCtrlResetNum build() {
            if (null == this.properties.get(DefaultStringDecoder.unmask("", (short) (KeyProviderSeed.getKey() ^ 0xffff98c7)))) {
                // 解码异常信息
                short key = (short) (KeyProviderA.getKey() ^ 0xffffdce1);
                // A second provider-derived short scales the position, so the XOR operand grows by
                // step for each code point.
                short step = (short) (KeyProviderA.getKey() ^ 0xffff8368);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CodePointCodec codec = CodePointCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = KeyTable.KEYS;
                    // The shift is a table entry XOR (2·key + index·step), added to the value;
                    // with key 3 and step 2 at index 1 the operand is 8, and index % table.length
                    // keeps the lookup inside the table.
                    codes[index] = codec.fromValue((table[index % table.length] ^ (key + key + index * step)) + value);
                    index++;
                }
                throw new IllegalArgumentException(new String(codes, 0, index));
            }

            // Hands the builder's map on without copying it.
            return new TapCkgCCtrlResetNum(this.properties);
        }

        // 参数列表
        public ResetNumBuilder eventName(String eventName) {
            this.properties.setProperty(EventNameDecoder.decode("", (short) (KeyProviderB.getKey() ^ 0xffffaaef),
                    (short) (KeyProviderB.getKey() ^ 0xffffc988)), eventName);
            return this;
        }
    }
}
