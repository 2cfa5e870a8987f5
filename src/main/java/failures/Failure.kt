package failures

/** Why a request failed; the feature's own results (an empty answer, a connection error...) extend it. */
abstract class Failure
