package api.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import ru.melrano.mobile.core.efs.models.data.ApiResponse

/** The back end's answer to a proxies request; its mapper reads the status of the body. */
@JsonIgnoreProperties(ignoreUnknown = true)
class ProxiesResponse : ApiResponse<StatusResponse?>()
