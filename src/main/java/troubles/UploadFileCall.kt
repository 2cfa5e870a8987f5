/*
 * Uploads a file in a blocking Callable and returns the reply parsed as TelraLiaFileUploadModel.
 * It builds the body from the file and attaches the file metadata and folder id as headers. It
 * then authorizes the request with the repository's auth token and sends it through the
 * repository's HTTP connector.
 */
package troubles

import app.loans.overdue.TelraLiaFileUploadModel
import es.B
import es.F
import es.y
import com.fasterxml.jackson.databind.ObjectMapper
import files.UploadFileInfo
import multipart.MultipartHelper
import request.TypedRequest
import java.net.URLEncoder
import java.util.concurrent.Callable

internal class UploadFileCall(
    private val repository: LoansTroublesRepository,
    private val url: String,
    private val fileInfo: UploadFileInfo,
    private val folderId: String) : Callable<TelraLiaFileUploadModel> {

    override fun call(): TelraLiaFileUploadModel {

        val mapper = repository.apiMapper
        val body: F
        val objectMapper = ObjectMapper()
        // Either a multipart form with a single "file" part or the raw file as the body
        if (mapper.featureToggle.isMultipartUploadEnabled()) {
            val builder = y.a(0)
            builder.d(y.f)
            MultipartHelper.addPart(builder, UploadFileInfo("file", fileInfo.name, fileInfo.mimeType, fileInfo.file))
            body = builder.c()
        } else {
            body = F.Companion.a(null, fileInfo.file)
        }
        // Metadata travels as a serialized map in the file-data header, and the name is
        // URL-encoded as UTF-8 to keep it header-safe; for example, a space becomes +.
        val fileDataMap = hashMapOf<String, Any>(
            "originName" to URLEncoder.encode(fileInfo.name, "UTF-8"),
            "size" to fileInfo.file.length(),
            "key" to fileInfo.key

        )
        val request = B.a().apply {
            l(url)
            h(body)
            a("Content-Type", fileInfo.mimeType.name)
            a("file-data", objectMapper.writeValueAsString(fileDataMap))
            a("folderId", folderId)
        }.b().let(mapper.authToken::authorize)

        // The auth token is passed to TypedRequest as well, together with the repository's parser.
        return mapper.httpConnector.sendAndReceive(
            request,
            TypedRequest(TelraLiaFileUploadModel::class.java, mapper.parser, mutableListOf(mapper.authToken)))
    }
}
