/*
 * Opens a FileOutputStream on the given File. A non-File input throws ClassCastException, and any
 * failure to open propagates to the caller.
 */
package app.io

import java.io.File
import java.io.FileOutputStream

class FileOutputOpener : (Any?) -> Any? {
    override fun invoke(file: Any?): Any? {
        file as File
        return FileOutputStream(file)
    }

    companion object {
        val instance = FileOutputOpener()
    }
}
