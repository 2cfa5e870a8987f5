package ru.melrano.mobile.feature.efs.templates.impl.data

import efs.EfsApi
import efs.EfsRequest
import http.ApiRequestTarget
import ru.melrano.mobile.backend.BankBackend

/**
 * The transfer settings service of the payment templates, over the app's back end: the list
 * request answers the client's templates (the back end's "paymentTemplates") in its body; any
 * other path answers nothing.
 */
class TemplatesBackendApi : EfsApi {

    override fun request(target: ApiRequestTarget): EfsRequest = EfsRequest(target, ::answer)

    private fun answer(request: EfsRequest): Map<String, Any?> = when (request.path.trim('/')) {
        LIST -> mapOf("body" to mapOf("templates" to BankBackend.records(COLLECTION)))
        else -> emptyMap()
    }

    private companion object {
        const val LIST = "transfer-settings/v1/templates/getList"
        const val COLLECTION = "paymentTemplates"
    }
}
