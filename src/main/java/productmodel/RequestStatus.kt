package productmodel

/** How the last request about a phone went. */
enum class RequestStatus { IN_PROGRESS, SUCCESS, ERROR }
