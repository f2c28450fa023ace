/*
 * Function-reference object for MessageDigest.getInstance that maps an algorithm name to a digest;
 * an unknown name throws NoSuchAlgorithmException.
 */
package app.codec2

import java.security.MessageDigest
import kotlin.jvm.internal.FunctionReferenceImpl

object MessageDigestRef : FunctionReferenceImpl(1, MessageDigest::class.java, "getInstance", "getInstance(Ljava/lang/String;)Ljava/security/MessageDigest;", 0), (String?) -> Any? {
    override fun invoke(algorithm: String?): MessageDigest {
        return MessageDigest.getInstance(algorithm)
    }
}
