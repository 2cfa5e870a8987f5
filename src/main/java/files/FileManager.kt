package files

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/** Saves files the app makes (downloaded documents) into [directory]. */
class FileManager(private val directory: File) {

    /** Writes [input] to the file [name]; [append] adds to an existing file instead of replacing it. */
    fun saveFile(name: String, append: Boolean, input: InputStream): SavedFile {
        directory.mkdirs()
        val file = File(directory, name)
        input.use { source -> FileOutputStream(file, append).use { source.copyTo(it) } }
        return SavedFile(file)
    }
}

/** A file [FileManager] saved. */
class SavedFile(private val file: File?) {
    fun file(): File? = file
}
