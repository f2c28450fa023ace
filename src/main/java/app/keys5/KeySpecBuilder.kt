/*
 * Builds a KeyGenParameterSpec for an alias from a ConnectionMetadata record, as a function
 * reference bound to a KeystoreManager receiver. Each optional metadata field is copied to the
 * builder only when it is non-null, so absent fields keep the builder's defaults. The
 * authentication timeout is then chosen by SDK level before the spec is built.
 */
package app.keys5

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import compat.KeystoreApi30
import kotlin.jvm.internal.FunctionReferenceImpl

public class KeySpecBuilder(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<ConnectionMetadata, String, KeyGenParameterSpec> {
    public override fun invoke(metadata: ConnectionMetadata, keyAlias: String): KeyGenParameterSpec {
        // Fails when the bound receiver is missing or of the wrong type.
        receiver as KeystoreManager
        // The purposes from the metadata are required and are fixed with the alias when the
        // builder is created.
        val builder = KeyGenParameterSpec.Builder(keyAlias, metadata.purposes)
        val blockModes = metadata.blockMode
        if (blockModes != null) {
            builder.setBlockModes(blockModes)
        }
        val keySize = metadata.keySize
        if (keySize != null) {
            builder.setKeySize(keySize.toInt())
        }
        val paddings = metadata.encryptionPadding
        if (paddings != null) {
            builder.setEncryptionPaddings(paddings)
        }
        val userAuthRequired = metadata.userAuthenticationRequired
        if (userAuthRequired != null) {
            builder.setUserAuthenticationRequired(userAuthRequired)
        }
        val invalidatedByBiometric = metadata.invalidatedByBiometricEnrollment
        if (invalidatedByBiometric != null) {
            builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometric)
        }
        // On API 30 and later, KeystoreApi30 applies the authentication settings. Older releases
        // instead pass -1 as the validity duration.
        if (Build.VERSION.SDK_INT >= 30) {
            KeystoreApi30.applyAuthentication(builder)
        } else {
            builder.setUserAuthenticationValidityDurationSeconds(-1)
        }
        val spec = builder.build()
        return spec
    }
}
