/*
 * Creates a DocumentSectionEnvelope service for a URL by building a GET request with the secure
 * factory and calling create on it.
 */
package request

import app.efs2.SecureRequestFactory
import app.mydocuments.DocumentSectionEnvelope

class ServiceFactory(
    private val requestFactory: SecureRequestFactory,
) : ServiceCreator {

    override fun createService(url: String): DocumentSectionEnvelope =
        requestFactory.buildGetRequest(url).create(DocumentSectionEnvelope::class.java)
}
