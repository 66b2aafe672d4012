/*
 * Holds the bookkeeping for one cache key: a length plus a clean and a dirty file for each of the
 * cache's valueCount values, all placed in the cache's directory, along with a dirty flag and the
 * editor currently attached.
 */
package app.diskcache;

import app.editor.CacheEditor;

import java.io.File;

public final class CacheEntry {
    public final String key;

    public final long[] lengths;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;

    public boolean dirty;

    public CacheEditor currentEditor;

    public final DiskCache cache;

    public CacheEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[cache.valueCount];
        this.cleanFiles = new File[cache.valueCount];
        this.dirtyFiles = new File[cache.valueCount];

        // Re-use the same builder for all file names.
        final var fileBuilder = new StringBuilder(key).append('.');
        // Index just after the dot. Resetting to it on each pass strips the previous index and
        // suffix, so key "abc" with two values yields abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
        final var truncateTo = fileBuilder.length();
        // Clean files are named "key.i", dirty files "key.i.tmp".
        for (int i = 0; i < cache.valueCount; i++) {
            fileBuilder.append(i);
            this.cleanFiles[i] = new File(cache.directory, fileBuilder.toString());

            fileBuilder.append(".tmp");
            this.dirtyFiles[i] = new File(cache.directory, fileBuilder.toString());

            fileBuilder.setLength(truncateTo);
        }
    }

    /** Returns the lengths, each preceded by a space. */
    public final String lengthsToString() {
        // For lengths {3, 10} this builds " 3 10"; an empty array gives an empty string.
        final var result = new StringBuilder();
        for (long size : lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }
}
