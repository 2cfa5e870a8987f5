package interactor

import ru.melrano.mobile.backend.BankBackend
import ru.melrano.mobile.core.efs.beans.EfsServerException
import ru.melrano.mobile.core.efs.models.data.ApiResponse
import ru.melrano.mobile.core.efs.models.data.EfsError
import java.io.File

/**
 * Orders a tax-service document of the self-employed client from the back end and keeps the file it
 * answers with in [directory]. The back end refuses it for a client that isn't registered as self-employed.
 */
class DocumentFnsInteractor(private val directory: File) {

    /**
     * Orders the document of type [documentId] on [date] (the request's number is the year it covers)
     * and returns the path of its file.
     */
    fun requestDocument(date: String, requestNumber: String, documentId: String): String {
        val profile = BankBackend.records(PROFILE).firstOrNull()
        if (profile?.get("status") != "ASSIGNED") {
            throw refusal("You are not registered as self-employed")
        }
        val type = BankBackend.records(DOCUMENT_TYPES).firstOrNull { it["type"] == documentId }
            ?: throw refusal("The tax service doesn't issue this document")
        BankBackend.addRecord(
            DOCUMENT_REQUESTS,
            mapOf("type" to documentId, "year" to requestNumber, "date" to date, "inn" to profile["inn"]),
        )
        directory.mkdirs()
        val file = File(directory, "${documentId}_$requestNumber.pdf")
        file.writeText(
            listOf(type["title"], "INN ${profile["inn"]}", "Year $requestNumber", "Issued $date")
                .joinToString("\n"),
        )
        return file.absolutePath
    }

    /** The tax service's refusal, as the back end passes it on. */
    private fun refusal(text: String): EfsServerException =
        EfsServerException(ApiResponse<Any>().apply { setError(EfsError(FNS_REFUSAL, null, text)) })

    companion object {
        const val PROFILE = "sempProfile"
        const val DOCUMENT_TYPES = "sempFnsDocumentTypes"
        const val DOCUMENT_REQUESTS = "sempFnsDocumentRequests"
        const val FNS_REFUSAL = "SELF_EMPLOYED_FNS_ERROR"
    }
}
