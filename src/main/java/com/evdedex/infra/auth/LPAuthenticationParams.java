/*
 * Holds how a consumer authenticates, as plain mutable fields, and flattens them into a Parcel and
 * back. The Parcel constructor must read the fields in the same order that writeToParcel writes
 * them: type, key, JWT, redirect URI, pinning keys. CREATOR is the hook Android uses to rebuild
 * the object from that Parcel.
 */
package com.evdedex.infra.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * How the consumer authenticates to a brand: the type, the auth key or the host app's JWT, the
 * redirect URI and the certificate pinning keys. Travels in intents as a Parcelable.
 */
public class LPAuthenticationParams implements Parcelable {

    private LPAuthenticationType authType;
    private String authKey;
    private String hostAppJWT;
    private String hostAppRedirectUri;
    private final List<String> certificatePinningKeys = new ArrayList<>();

    public LPAuthenticationParams(LPAuthenticationType authType) {
        this.authType = authType;
    }

    protected LPAuthenticationParams(Parcel in) {
        int type = in.readInt();
        // -1 is the marker writeToParcel writes for a null type. Any other value is an index into
        // values(), so reordering the enum's constants changes which type an already written
        // parcel reads back as.
        authType = type == -1 ? null : LPAuthenticationType.values()[type];
        authKey = in.readString();
        hostAppJWT = in.readString();
        hostAppRedirectUri = in.readString();
        // readStringList appends into the final, still empty list rather than replacing it.
        in.readStringList(certificatePinningKeys);
    }

    public LPAuthenticationType getAuthType() {
        return authType;
    }

    public void setAuthType(LPAuthenticationType authType) {
        this.authType = authType;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getHostAppJWT() {
        return hostAppJWT;
    }

    public void setHostAppJWT(String hostAppJWT) {
        this.hostAppJWT = hostAppJWT;
    }

    public String getHostAppRedirectUri() {
        return hostAppRedirectUri;
    }

    public void setHostAppRedirectUri(String hostAppRedirectUri) {
        this.hostAppRedirectUri = hostAppRedirectUri;
    }

    /** The pinning keys, each as "first;second" the way addCertificatePinningKey joined them. */
    public List<String> getCertificatePinningKeys() {
        // Returns the field itself, so a caller that changes this list changes what writeToParcel
        // writes.
        return certificatePinningKeys;
    }

    /** Adds a pinning key made of two parts, stored as "first;second". */
    public void addCertificatePinningKey(String first, String second) {
        // The two parts are joined with no escaping, so ("a", "b") is stored as "a;b".
        certificatePinningKeys.add(first + ";" + second);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal instead of the name, paired with the -1 check in the Parcel
        // constructor.
        dest.writeInt(authType == null ? -1 : authType.ordinal());
        dest.writeString(authKey);
        dest.writeString(hostAppJWT);
        dest.writeString(hostAppRedirectUri);
        dest.writeStringList(certificatePinningKeys);
    }

    public static final Creator<LPAuthenticationParams> CREATOR = new Creator<LPAuthenticationParams>() {
        @Override
        public LPAuthenticationParams createFromParcel(Parcel in) {
            return new LPAuthenticationParams(in);
        }

        @Override
        public LPAuthenticationParams[] newArray(int size) {
            return new LPAuthenticationParams[size];
        }
    };
}
