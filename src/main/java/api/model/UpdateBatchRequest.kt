package api.model

/** A batch of update operations sent in one request (the deposit notification and balance updates). */
data class UpdateBatchRequest(val request: List<UpdateRequest>)
