/*
 * Wraps one Setting, with equality by reference identity, hashing by the setting's own hashCode,
 * and a string made of a decoded prefix, the setting and a decoded suffix.
 */
package app.model46;

import app.settings.Setting;
import app.reflect2.KeyPairDecoder;
import app.reflect2.KeySource;
import app.reflect2.MixedKeyDecoder;
import app.reflect2.SaltSource;

public final class ObjectRef {

    public final Setting setting;

    public ObjectRef(Setting setting) {
        this.setting = setting;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObjectRef)) {
            return false;
        }
        ObjectRef objectRef = (ObjectRef) obj;
        // Uses == and not equals, so two wrappers match only when they hold the very same Setting;
        // equal references also give equal hashes.
        return setting == objectRef.setting;
    }

    @Override
    public final int hashCode() {
        Setting setting = this.setting;
        return setting == null ? 0 : setting.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        int seed1;
        StringBuilder builder = new StringBuilder(KeyPairDecoder.decode("",
                (short) (((seed = SaltSource.getSeed()) | 0xffffbb09) & (~seed | ~-17655)),
                (short) (((seed1 = SaltSource.getSeed()) | 0xffffd81b) & (~seed1 | ~-10213)))).append(setting);
        // The suffix keys come from KeySource, while the prefix keys above come from SaltSource.
        short key = (short) (KeySource.getSeed() ^ 0xffffa4b0);
        int seed2 = KeySource.getSeed();
        return builder.append(MixedKeyDecoder.decode("", key, (short) ((seed2 | 0xffff98ed) & (~seed2 | ~-26387)))).toString();
    }
}
