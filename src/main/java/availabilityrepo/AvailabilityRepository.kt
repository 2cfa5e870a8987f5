package availabilityrepo

import requests.AvailabilityRequest
import ru.melrano.mobile.backend.BankBackend

/** The back end's answer about one request: whether what it names is offered. */
data class AvailabilityResponse(val key: String, val available: Boolean)

/** Reads the availability out of the back end's answer. */
class AvailabilityResponseConverter {
    fun convert(response: AvailabilityResponse): Boolean = response.available
}

/**
 * Asks the back end whether the feature a request names is available: the back end offers it when
 * it holds a workflow of that name.
 */
class AvailabilityRepository @JvmOverloads constructor(
    @JvmField val responseConverter: AvailabilityResponseConverter = AvailabilityResponseConverter(),
) {
    fun requestAvailability(request: AvailabilityRequest): AvailabilityResponse =
        AvailabilityResponse(request.key, request.key in BankBackend.workflowNames())
}
