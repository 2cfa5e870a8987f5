package availabilityrepo

import io.reactivex.functions.Function

/** Maps the back end's availability answer to whether the feature is available. */
class ResponseMapper(private val converter: AvailabilityResponseConverter) : Function<AvailabilityResponse, Boolean> {
    override fun apply(response: AvailabilityResponse): Boolean = converter.convert(response)
}
