package requests

/** The state of a notifications request at the bank. */
enum class RequestStatus { SUCCESS, ERROR, PENDING }
