package networkhost

/** Stand-in for the default host of a request, of a feature the first commit doesn't hold. */
object DefaultHost
