/*
 * Maps its argument by ordinal. Ordinal 0 tests whether an Event2 is a NameSegment. Ordinal 1
 * returns the host of a URL string, or an empty string when it has none. Any other ordinal takes
 * an Intent and returns Unit.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import app.pages.Event2
import app.text2.NameSegment

class UrlHostExtractor(val ordinal: Int) : (Any) -> Any {
    companion object {
        @JvmField
        val hostExtractor = UrlHostExtractor(1)

        @JvmField
        val intentHandler = UrlHostExtractor(2)
    }

    override fun invoke(p0: Any): Any {
        return when (ordinal) {
            0 -> {
                p0 as Event2
                p0 is NameSegment
            }

            1 -> {
                p0 as String
                (Uri.parse(p0).host).takeIf { it != null } ?: ""
            }

            else -> {
                p0 as Intent
                Unit
            }
        }
    }
}
