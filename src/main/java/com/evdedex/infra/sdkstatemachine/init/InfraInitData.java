package com.evdedex.infra.sdkstatemachine.init;

import com.evdedex.infra.Interceptors;

/**
 * This class provide the init data to the LE and MessagingUI modules.
 * The initialization data is used for the configuration of LE and MessagingUI modules.
 */
public class InfraInitData {

    public String brandId;
    public String mSdkVersion;
    public Interceptors mInterceptors;

    /**
     * Stores the arguments as given, with no null checks. The fields are public and mutable, so
     * getters return whatever was last assigned.
     */
    public InfraInitData(String brandId,
                         String sdkVersion,
                         Interceptors interceptors) {

        this.brandId = brandId;
        this.mSdkVersion = sdkVersion;
        this.mInterceptors = interceptors;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getSdkVersion() {
        return mSdkVersion;
    }

    public Interceptors getInterceptors() {
        return mInterceptors;
    }
}
