/*
 * Holds the metadata array given to the constructor and returns that same array from getMetadata.
 */
package com.evdedex.api.response.model;

import org.json.JSONArray;

public class DeliveryStatusUpdateInfo {

    public JSONArray mMetadata;

    public DeliveryStatusUpdateInfo(JSONArray metadata) {
        this.mMetadata = metadata;
    }

    public JSONArray getMetadata() {
        return mMetadata;
    }
}
