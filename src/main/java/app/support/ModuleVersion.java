/*
 * Holds a named module version as a Parcelable with two version fields, a long one and an int
 * fallback. Every reader goes through getVersion, which picks the long unless it is -1. equals,
 * hashCode, toString and writeToParcel all use that resolved value, so two objects whose fields
 * differ can still compare equal and serialize the same.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import connect.WalletViewModel;

import io.sentry.TaggedHolder;

import java.util.Arrays;

import parcel.BaseParcelable;

import writer.ParcelWriter;

public final class ModuleVersion extends BaseParcelable {
    public static final Parcelable.Creator<ModuleVersion> CREATOR = new WalletViewModel(4);
    public final String name;
    public final int fallbackVersion;
    public final long version;

    public ModuleVersion(String str, long j) {
        this.name = str;
        this.version = j;
        // With a fallback of -1, getVersion returns the long version whatever it is, including -1
        // itself.
        this.fallbackVersion = -1;
    }

    // a long version of -1 means unset, so the int version is used instead
    public final long getVersion() {
        long j = this.version;
        // Example: fallback 5 with version -1 resolves to 5.
        return j == -1 ? this.fallbackVersion : j;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof ModuleVersion) {
            ModuleVersion moduleVersion = (ModuleVersion)obj;
            // Two null names count as equal, while a null name never matches a non-null one.
            if ((this.name != null && this.name.equals(moduleVersion.name) || this.name == null && moduleVersion.name == null)) {
                // Comparing resolved versions makes (5, "a", -1) equal to ("a", 5L), because both
                // resolve to 5.
                if (getVersion() == moduleVersion.getVersion()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash uses the same name and resolved version as equals, so equal objects get equal
        // hashes.
        Object[] objArr = new Object[2];
        objArr[0] = this.name;
        objArr[1] = Long.valueOf(getVersion());
        return Arrays.hashCode(objArr);
    }

    @Override // java.lang.Object
    public final String toString() {
        TaggedHolder taggedHolder = new TaggedHolder(this);
        taggedHolder.addEntry(this.name, "name");
        taggedHolder.addEntry(getVersion(), "version");
        return taggedHolder.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by beginObject is what endObject takes to close the object.
        int i2 = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.fallbackVersion);
        long version = getVersion();
        // Field 3 holds the resolved version, not the raw long. For example, fallback 7 with
        // version -1 is written as 7.
        ParcelWriter.writeHeader(parcel, 3, 8);
        parcel.writeLong(version);
        ParcelWriter.endObject(parcel, i2);
    }

    public ModuleVersion(int i, String str, long j) {
        this.name = str;
        this.fallbackVersion = i;
        this.version = j;
    }
}
