package multipart

import es.F
import es.y
import files.UploadFileInfo

/** Builds the parts of a multipart upload. */
object MultipartHelper {

    /** Adds [info]'s file as a form-data part named by its key, with its file name and content type. */
    @JvmStatic
    fun addPart(builder: y.Builder, info: UploadFileInfo) {
        builder.addFormDataPart(info.key, info.name, F.Companion.a(info.mimeType.name, info.file))
    }
}
