/*
 * Function-reference object for the File(parent, child) constructor, which builds a File from a
 * parent and a child name.
 */
package app.codec2

import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl

object FileConstructorRef : FunctionReferenceImpl(2, File::class.java, "<init>", "<init>(Ljava/io/File;Ljava/lang/String;)V", 0), (File?, String?) -> Any? {
    override fun invoke(file: File?, child: String?): File {
        return File(file, child)
    }
}
