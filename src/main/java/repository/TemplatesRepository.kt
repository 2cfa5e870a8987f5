package repository

import dto.TemplatesListResponse
import efs.EfsApi
import ru.melrano.mobile.feature.efs.templates.impl.models.domain.EfsTemplateException

/** The payment templates' data: the API the templates requests go through and the mapper of their answers. */
class TemplatesRepository(val apiProvider: ApiProvider, val mapper: TemplatesMapper) {

    /** Hands out the client of the bank's API that the templates requests go through. */
    class ApiProvider(val api: EfsApi)

    companion object {
        /** Throws the service's error, where the answer gives one, as an [EfsTemplateException]. */
        @JvmStatic
        fun checkResponse(response: TemplatesListResponse) {
            val error = response.error ?: return
            val type = EfsTemplateException.Type.entries.firstOrNull { it.name == error.type } ?: EfsTemplateException.Type.COMMON
            throw EfsTemplateException(error.title, error.description, error.icon, type)
        }
    }
}
