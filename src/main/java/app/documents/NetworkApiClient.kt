/*
 * Implements the document repository by sending every call as a POST through the secure request
 * factory and deserializing the reply into the response type that each method asks for.
 */
package app.documents

import createrequest.CreateDocumentRequest
import documentlist.DocumentListResponse
import efsdocument.DocumentResponse
import documentcreation.CreateDocumentResponse
import app.efs2.SecureRequestFactory
import app.notifications.UnreadCountResponseType

class NetworkApiClient (private val requestFactory: SecureRequestFactory) : DocumentRepository {
    override fun getDocument(url: String): DocumentResponse = requestFactory.buildPostRequest(null, url).execute(DocumentResponse::class.java)
    /**
     * Only document creation sends a body, built from the status and ids; the other three methods
     * post with a null body.
     */
    override fun createDocument(url: String, status: String, ids: List<String>): CreateDocumentResponse = requestFactory.buildPostRequest(CreateDocumentRequest(status, ids), url).execute(CreateDocumentResponse::class.java)
    override fun getDocumentStatus(url: String): UnreadCountResponseType = requestFactory.buildPostRequest(null, url).execute(UnreadCountResponseType::class.java)
    override fun list(url: String): DocumentListResponse = requestFactory.buildPostRequest(null, url).execute(DocumentListResponse::class.java)
}
