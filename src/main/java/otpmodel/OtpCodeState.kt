package otpmodel

/** The four digits of a confirmation code as typed so far (empty where none yet), and whether all four are in. */
class OtpCodeState {
    var first: String? = null
    var second: String? = null
    var third: String? = null
    var fourth: String? = null
    var isComplete: Boolean = false
}
