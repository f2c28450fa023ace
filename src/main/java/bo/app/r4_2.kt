/*
 * Holds one address in three forms, an android Uri, its string and a java.net.URL, all built at
 * construction.
 */
package bo.app

import android.net.Uri
import java.net.URL

class r4_2 {
    @JvmField
    val b: Uri
    @JvmField
    val a: String
    @JvmField
    val c: URL

    constructor(uri: Uri) {
        this.b = uri
        this.a = uri.toString()
        // Throws MalformedURLException when the string lacks a known protocol.
        this.c = URL(a)
    }

    constructor(urlString: String) {
        this.b = Uri.parse(urlString)
        this.a = urlString
        this.c = URL(urlString)
    }

    fun a(): Uri = b

    fun b(): URL = c

    override fun toString(): String = a
}
