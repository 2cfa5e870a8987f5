package files

import java.io.File

/**
 * A file to upload: its [key] (under which the server keeps it, and by which it is removed), its
 * [name], its [mimeType] (sent as the upload's content type) and the [file] itself.
 */
class UploadFileInfo(
    val key: String,
    val name: String,
    val mimeType: MimeType,
    val file: File,
) {
    /** A file's content type by its [name] ("application/pdf"). */
    class MimeType(val name: String)
}
