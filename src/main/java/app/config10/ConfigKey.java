/*
 * Wraps one RecordCollection as a Key2 value whose equals, hashCode and toString all depend only
 * on that key field.
 */
package app.config10;

import app.auth6.RecordCollection;
import app.util3.Objects2;

public final class ConfigKey extends Key2 {
    public final RecordCollection key;

    public ConfigKey(RecordCollection recordCollection) {
        this.key = recordCollection;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConfigKey)) return false;
        ConfigKey other = (ConfigKey) obj;
        if (!Objects2.areEqual(this.key, other.key)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls key.hashCode() directly, so a ConfigKey built with a null key throws
        // NullPointerException here.
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("");
        sb2.append(this.key);
        sb2.append("");
        return sb2.toString();
    }
}
