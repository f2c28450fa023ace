/*
 * Resolves a content URI to a file inside one of its named roots. The first segment of the URI's
 * encoded path selects a base directory from roots, and the rest is decoded as a relative path.
 * The joined file is canonicalized and accepted only if it stays within that base. authority is
 * only stored here.
 */
package app.content2;

import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class FileRootResolver implements ConnectionMetadata {
    public final HashMap roots = new HashMap();
    public final String authority;

    public FileRootResolver(String str) {
        this.authority = str;
    }

    public static boolean isChildPath(String str, String str2) {
        String path = FileProvider._access$000(str);
        String parent = FileProvider._access$000(str2);
        // A path equal to the root counts as inside; appending "/" stops /data/ab from passing as
        // a child of /data/a.
        return path.equals(parent) || path.startsWith(parent + "/");
    }

    public final File getFileForUri(Uri uri) {
        String encodedPath = uri.getEncodedPath();
        // 47 is the '/' character, and searching from index 1 skips the leading slash, so
        // /images/a%20b.png splits into root images and relative path a b.png.
        int indexOf = encodedPath.indexOf(47, 1);
        String strDecode = Uri.decode(encodedPath.substring(1, indexOf));
        String strDecode2 = Uri.decode(encodedPath.substring(indexOf + 1));
        File file = (File) this.roots.get(strDecode);
        if (file == null) {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
        File file2 = new File(file, strDecode2);
        try {
            // Canonicalizing resolves .. segments first, so a relative path such as ../x that
            // lands outside the root fails isChildPath and throws SecurityException.
            File canonicalFile = file2.getCanonicalFile();
            if (isChildPath(canonicalFile.getPath(), file.getPath())) {
                return canonicalFile;
            }
            throw new SecurityException("Resolved path jumped beyond configured root");
        } catch (IOException unused) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + file2);
        }
    }
}
