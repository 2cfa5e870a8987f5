package taxpay.api

import app.taxpay.TaxPayV2StaticInfoResponse
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import efs.EfsApi
import http.ApiRequestTarget
import ru.melrano.mobile.core.efs.models.data.ApiResponse

/** Requests the tax payment screen's static info from the EFS back end. */
class TaxPayApiMapper(private val efsApi: EfsApi) {

    /** The static info at [url]; the response has no body when the back end holds none there. */
    fun request(url: String): ApiResponse<TaxPayV2StaticInfoResponse> {
        val answer = efsApi.request(ApiRequestTarget.GET).path(url).execute(Map::class.java)
        val body = (answer["body"] as Map<*, *>?)?.let { MAPPER.convertValue(it, TaxPayV2StaticInfoResponse::class.java) }
        return ApiResponse(body)
    }

    private companion object {
        val MAPPER: ObjectMapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }
}
