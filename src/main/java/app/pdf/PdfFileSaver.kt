/*
 * Decodes base64 text to bytes and saves them as "<fileName>.pdf" through the storage's file
 * manager. Returns the saved file's absolute path, or null when there is no file.
 */
package app.pdf

import android.util.Base64
import documents.DocumentStorage
import files.FileManager
import java.io.ByteArrayInputStream

class PdfFileSaver(
    private val base64Data: String,
    private val storage: DocumentStorage,
    private val fileName: String,
) {

    fun save(): String? {
        val decodedBytes = Base64.decode(base64Data, Base64.DEFAULT)
        val fileSource = storage.fileManager.saveFile("$fileName.pdf", false, ByteArrayInputStream(decodedBytes))
        return fileSource.file()?.absolutePath
    }
}
