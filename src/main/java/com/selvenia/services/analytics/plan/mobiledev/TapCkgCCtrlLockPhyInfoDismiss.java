/*
 * Defines an analytics event holding an EventProperties map that a nested builder fills. Every key
 * and message is computed through AmountStringDecoder calls, each given two shorts made from a
 * provider key XOR a constant. build() throws IllegalArgumentException when its one required
 * property is null and otherwise wraps the builder's map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import common.AmountStringDecoder;
import common.KeyProviderSeed;
import common.EventProperties;
import common.KeyBank;

public final class TapCkgCCtrlLockPhyInfoDismiss extends SerializableProperties {

    /**
     * 构造方法初始化时必须使用 Builder 类模式！
     */
    private TapCkgCCtrlLockPhyInfoDismiss(EventProperties properties) {
        this.properties = properties;
    }

    // 本地加工后的参数绑定至 EventProperties 类中
    public EventProperties properties;

    @Override
    public EventProperties toProperties() {
        return this.properties;
    }

    public static class LockPhyInfoDismissBuilder {
        public EventProperties properties;

        public LockPhyInfoDismissBuilder() {
            this.properties = new EventProperties();
        }

        /**
         * 构建 EventProperties 同时进行必须参数检测；
         */
        public TapCkgCCtrlLockPhyInfoDismiss build() {
            // Both key arguments are cut to 16 bits by the short casts before decoding; only a
            // null lookup fails.
            if (null == this.properties.get(AmountStringDecoder.decode("", (short) (KeyBank.getKey() ^ 0xffffb571),
                    (short) (KeyBank.getKey() ^ 0xffff8f34)))) {
                throw new IllegalArgumentException(AmountStringDecoder.unmask("",
                        (short) (KeyProviderSeed.getKey() ^ 0xfffffbb5), (short) (KeyProviderSeed.getKey() ^ 0xffff86fe)));
            }

            return new TapCkgCCtrlLockPhyInfoDismiss(this.properties);
        }

        // 参数列表
        public LockPhyInfoDismissBuilder eventName(String eventName) {
            // Stores the name under the computed key and returns the builder so setters and
            // build() can chain.
            this.properties.setProperty(AmountStringDecoder.unscramble("", (short) (KeyProviderSeed.getKey() ^ 0xffffd6d5),
                    (short) (KeyProviderSeed.getKey() ^ 0xffff941c)), eventName);
            return this;
        }
    }
}
