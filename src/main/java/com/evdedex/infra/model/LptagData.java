/*
 * Holds retry settings (a timeout and a maximum retry count) and an on/off flag for automatic
 * messages as plain mutable fields, which start at zero or false until a setter or direct field
 * assignment changes them.
 */
package com.evdedex.infra.model;

public class LptagData {
    public int mRetryTimeout = 0;
    public int mMaxRetries = 0;
    public boolean mAutoMessagesFeatureEnabled = false;

    public int getMaxRetries() {
        return mMaxRetries;
    }

    public int getRetryTimeout() {
        return mRetryTimeout;
    }

    public boolean isAutoMessagesFeatureEnabled() {
        return mAutoMessagesFeatureEnabled;
    }

    public void setAutoMessagesFeatureEnabled(boolean mAutoMessagesFeatureEnabled) {
        this.mAutoMessagesFeatureEnabled = mAutoMessagesFeatureEnabled;
    }

    public void setMaxRetries(int maxRetries) {
        this.mMaxRetries = maxRetries;
    }

    public void setRetryTimeout(int retryTimeout) {
        this.mRetryTimeout = retryTimeout;
    }
}
