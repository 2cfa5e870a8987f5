package telecomresponse

/** Stand-in for the telecom commission response, of a feature the first commit doesn't hold. */
class CommissionResponse
