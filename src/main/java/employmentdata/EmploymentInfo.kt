package employmentdata

/** The client's self-employment status as the server tells it. */
data class EmploymentInfo(
    val isSelfEmployed: Boolean,
    val inRegistrationProcess: Boolean,
)
