package sempresponse

/** The self-employed responses' envelope: the back end's one answer envelope (body, error, messages). */
typealias ResponseEnvelope<T> = ru.melrano.mobile.core.efs.models.data.ApiResponse<T>
