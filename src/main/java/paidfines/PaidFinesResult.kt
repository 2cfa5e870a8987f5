package paidfines

import java.io.Serializable

/** What the paid fines screen hands back. */
class PaidFinesResult : Serializable
