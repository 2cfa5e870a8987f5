package requisiteshelp

import java.io.Serializable

/** The account number requisite that the help sheet is opened with ("ARGUMENTS"): its [help] text. */
class AccountNumberValue(val help: String) : Serializable
