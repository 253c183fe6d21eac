/*
 * Holds an entry being edited, the cache that owns it and a per-slot written-flags array, though
 * each constructor fills these three fields with different kinds of object. getFile and dispose
 * cast the owner to LegacyFileCache, while newSource and commit cast it to FileCache, so which
 * methods may be called depends on the constructor used. Under the cache's lock, newSource marks
 * slot i as written and makes sure its dirty file exists. commit hands the edit to
 * FileCache.completeEdit only while this editor is still the entry's current editor, then sets
 * abort so that any later newSource or commit throws.
 */
package app.cache

import app.core.util.ImageUtils
import callbacks.EditorCallback
import diskcache.FileCache
import diskcache.FileCacheEntry
import drawing.DrawConfig
import legacycache.LegacyCacheEntry
import legacycache.LegacyFileCache
import java.io.File
import java.io.IOException
import paths.CoroutineScopeArg

class Editor {
    val owner: Any
    val cls: Any
    val definition: Any?
    var abort = false

    /**
     * Only two flags are allocated, so newSource accepts index 0 or 1 here.
     */
    constructor(cache: FileCache, entry: FileCacheEntry) {
        owner = cache
        cls = entry
        definition = BooleanArray(2)
    }

    constructor(cache: LegacyFileCache, entry: LegacyCacheEntry) {
        owner = cache
        cls = entry
        // A readable entry gets no flags array, so getFile skips marking it.
        definition = if (entry.readable) null else BooleanArray(cache.valueCount)
    }

    constructor(config: DrawConfig, lambda: ArcDrawLambda) {
        owner = EditorCallback(this, 1)
        definition = config
        cls = lambda
    }

    fun getFile(): File {
        val lock = owner as LegacyFileCache
        synchronized(lock) {
            val entry = cls as LegacyCacheEntry
            // Only the editor the entry currently points to may hand out its file.
            if (entry.currentEditor != this) {
                throw IllegalStateException();
            }

            if (!entry.readable) {
                (definition as BooleanArray)[0] = true
            }

            // Always slot 0; creating the cache directory lets the caller write this file at once.
            val file = entry.dirtyFiles[0]
            lock.directory.mkdirs()

            return file
        }
    }


    fun newSource(i: Int): CoroutineScopeArg {
        val cache = owner as FileCache
        synchronized(cache) {
            if (abort) {
                throw IllegalStateException("editor is closed")
            } else {
                (definition as BooleanArray)[i] = true
                val dirtyFile = (cls as FileCacheEntry).dirtyFiles[i]
                val fileSystem = cache.fileSystem
                val path = dirtyFile as CoroutineScopeArg
                // create the dirty file if it does not exist yet
                if (!fileSystem.exists(path)) {
                    // Opening and immediately closing a sink leaves an empty file in place.
                    ImageUtils.closeQuietly(fileSystem.sink(path))
                }
                return path
            }
        }
    }


    fun commit(success: Boolean) {
        val cache = owner as FileCache
        synchronized(cache) {
            if (abort) {
                throw IllegalStateException("editor is closed")
            } else {
                val entry = cls as FileCacheEntry
                // If another editor has taken over, the edit is not completed, but this editor is
                // still closed.
                if (entry.currentEditor == this) {
                    FileCache.completeEdit(cache, this, success)
                }
                abort = true
            }
        }
    }

    @Throws(IOException::class)
    fun dispose() {
        // Always completes the legacy edit as unsuccessful.
        LegacyFileCache.completeEdit(owner as LegacyFileCache, this, false)
    }

}
