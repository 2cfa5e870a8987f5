/*
 * Removes an uploaded file in a blocking Callable. It posts a map of the file key, folder,
 * operation, file id and flow name to the given path through the repository's API. It returns the
 * reply parsed as OverdueDebtObjectModel.
 */
package troubles

import app.loans.overdue.OverdueDebtObjectModel
import files.UploadFileInfo
import http.ApiRequestTarget
import java.util.concurrent.Callable

internal class RemoveFileCall(
    private val repository: LoansTroublesRepository,
    private val path: String,
    private val fileInfo: UploadFileInfo,
    private val folderId: String,
    private val operationId: String,
    private val fileId: String,
    private val flowName: String) : Callable<OverdueDebtObjectModel> {

    override fun call(): OverdueDebtObjectModel {
        val mapper = repository.apiMapper

        // The file's key goes under "remove", and flowName is sent as "program".
        val fileDataMap = hashMapOf<String, Any>(
            "remove" to fileInfo.key,
            "folderId" to folderId,
            "operationId" to operationId,
            "fileId" to fileId,
            "program" to flowName
        )
        return mapper.efsApi.request(ApiRequestTarget)
                .path(path)
                .body(fileDataMap)
                .send(OverdueDebtObjectModel::class.java)
    }
}
