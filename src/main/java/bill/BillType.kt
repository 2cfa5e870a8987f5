package bill

import java.io.Serializable

/** The document a fine was found by, and its [value] (number). */
sealed class BillType : Serializable {
    abstract val value: String

    /** A vehicle registration certificate. */
    data class Sts(override val value: String) : BillType()

    /** A driving licence. */
    data class Vu(override val value: String) : BillType()
}
