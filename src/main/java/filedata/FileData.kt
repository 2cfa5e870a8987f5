package filedata

import java.io.Serializable

/** A file the user picked or uploaded: its shown name and where it lies (a path on disk or a URI). */
data class FileData(
    val fileName: String?,
    val filePath: String,
) : Serializable
