package app.util.files

import java.io.File
import java.net.URI

internal class UriFileExistsCheck : (String) -> Boolean {

    // Any failure while parsing the URI or building the file counts as "does not exist"
    override fun invoke(path: String): Boolean =
        runCatching { URI.create(path) }
            .mapCatching { File(it) }
            .map { it.exists() }
            .recover { false }
            .getOrThrow()
}
