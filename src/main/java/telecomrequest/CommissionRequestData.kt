package telecomrequest

/** Stand-in for the telecom commission request, of a feature the first commit doesn't hold. */
class CommissionRequestData
