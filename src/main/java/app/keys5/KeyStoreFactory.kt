/*
 * Returns a KeyStore of the requested type through KeyStore.getInstance. The kind field only
 * selects a branch, and both branches make the same call.
 */
package app.keys5

import java.security.KeyStore

public class KeyStoreFactory(public val kind: Int) : (String) -> KeyStore {
    public override fun invoke(type: String): KeyStore {
        val store = when (kind) {
            0 -> KeyStore.getInstance(type)
            else -> KeyStore.getInstance(type)
        }
        return store
    }

    public companion object {
        /**
         * There are two shared instances, with kind 0 and kind 1.
         */
        public val PRIMARY: KeyStoreFactory = KeyStoreFactory(0)

        public val SECONDARY: KeyStoreFactory = KeyStoreFactory(1)
    }
}
