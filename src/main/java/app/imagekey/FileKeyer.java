/*
 * Builds a cache key for a File from its path. When includeModified is set, a colon and the
 * last-modified time follow, so editing the file changes the key.
 */
package app.imagekey;

import app.image.KeyContext;

import java.io.File;

public final class FileKeyer implements CacheKeyer {
    public final boolean includeModified;

    public FileKeyer(boolean includeModified) {
        this.includeModified = includeModified;
    }

    @Override
    public final String key(Object obj, KeyContext keyContext) {
        File file = (File) obj;
        return this.includeModified ? file.getPath() + ':' + file.lastModified() : file.getPath();
    }
}
