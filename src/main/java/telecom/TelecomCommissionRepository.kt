package telecom

/** Stand-in for the telecom payments' commission repository, of a feature the first commit doesn't hold. */
class TelecomCommissionRepository(val api: Api) {
    class Api(val requestFactory: Any)
}
