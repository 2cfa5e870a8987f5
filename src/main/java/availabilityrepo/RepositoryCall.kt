package availabilityrepo

import requests.AvailabilityRequest
import java.util.concurrent.Callable

/** The repository's request for [request], run when called; [kind] is the call's index among the repository's calls. */
class RepositoryCall(
    private val kind: Int,
    private val repository: AvailabilityRepository,
    private val request: AvailabilityRequest,
) : Callable<AvailabilityResponse> {
    override fun call(): AvailabilityResponse = repository.requestAvailability(request)
}
