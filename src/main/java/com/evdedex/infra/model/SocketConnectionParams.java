/*
 * Groups what a socket connection needs into one mutable holder: the URL, the timeout, the
 * certificate pinning keys and extra headers. The headers start as an empty map and are added one
 * at a time.
 */
package com.evdedex.infra.model;

import java.util.HashMap;
import java.util.List;

/**
 * Socket connection params encapsulation module.
 */
public class SocketConnectionParams {

    public String mUrl;
    public int mTimeout;
    public List<String> mCertificates;
    public HashMap<String, String> headers = new HashMap<>();

    public SocketConnectionParams(String url, int timeout, List<String> certificates) {
        mUrl = url;
        mTimeout = timeout;
        mCertificates = certificates;
    }

    /**
     * A repeated header name replaces the earlier value, since a HashMap keeps one value per key.
     */
    public void addHeader(String headerName, String headerValue) {
        headers.put(headerName, headerValue);
    }

    public List<String> getCertificatePinningKeys() {
        return mCertificates;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public int getTimeout() {
        return mTimeout;
    }

    public String getUrl() {
        return mUrl;
    }
}
