package app.work

import app.download.DownloadResult
import app.download.DownloadSuccess
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class SettingsSyncCoroutineTest {

    @get:Rule
    val folder = TemporaryFolder()

    private fun zip(file: File, vararg entries: Pair<String, String?>) {
        ZipOutputStream(FileOutputStream(file)).use { out ->
            for ((name, text) in entries) {
                out.putNextEntry(ZipEntry(name))
                text?.let { out.write(it.toByteArray()) }
                out.closeEntry()
            }
        }
    }

    @Test
    fun entriesThatWouldLeaveTheTargetFolderAreSkippedAndTheRestIsWritten() = runBlocking {
        val base = folder.newFolder("cache")
        zip(
            File(base, "game.zip"),
            "index.html" to "game",
            "assets/" to null,
            "assets/a.png" to "png",
            "../outside.txt" to "escaped",
            "assets/../../outside2.txt" to "escaped",
            "assets/../inside.txt" to "kept",
            "../out-sibling/x.txt" to "escaped",
        )

        val results: List<DownloadResult> = SettingsSyncCoroutine(base.path, "game.zip", "out").toList()

        val out = File(base, "out")
        assertEquals("game", File(out, "index.html").readText())
        assertEquals("png", File(out, "assets/a.png").readText())
        assertEquals("kept", File(out, "inside.txt").readText())
        // Nothing lands beside or above the target folder, including a folder whose name starts
        // like the target's.
        assertFalse(File(base, "outside.txt").exists())
        assertFalse(File(base, "outside2.txt").exists())
        assertFalse(File(base, "out-sibling").exists())
        assertFalse(File(folder.root, "outside2.txt").exists())
        assertTrue(results.single() is DownloadSuccess)
    }

    @Test
    fun aFileInAFolderWithNoFolderEntryIsWritten() = runBlocking {
        val base = folder.newFolder("cache")
        zip(File(base, "game.zip"), "index.html" to "game", "js/main.js" to "code")

        val results: List<DownloadResult> = SettingsSyncCoroutine(base.path, "game.zip", "out").toList()

        assertEquals("code", File(base, "out/js/main.js").readText())
        assertTrue(results.single() is DownloadSuccess)
    }
}
