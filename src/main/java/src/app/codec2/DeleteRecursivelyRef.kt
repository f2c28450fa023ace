/*
 * Function-reference object for FileExt.deleteRecursively: it takes a File and returns the Boolean
 * from FileUtils.deleteRecursively.
 */
package app.codec2

import java.io.File

import app.io.FileExt
import app.io.FileUtils
import kotlin.jvm.internal.FunctionReferenceImpl

object DeleteRecursivelyRef : FunctionReferenceImpl(1, FileExt::class.java, "deleteRecursively", "deleteRecursively(Ljava/io/File;)Z", 1), (File) -> Any? {
    override fun invoke(file: File): Boolean {
        return FileUtils.deleteRecursively(file)
    }
}
