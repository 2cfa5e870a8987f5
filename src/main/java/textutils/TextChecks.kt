package textutils

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** Whether this text is set and has more than blanks. */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrBlank(): Boolean {
    contract { returns(true) implies (this@isNotNullOrBlank != null) }
    return !isNullOrBlank()
}

/** Whether this text is set and not empty. */
@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullNorEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullNorEmpty != null) }
    return !isNullOrEmpty()
}

/** This text when it has more than blanks; null for a blank one. */
fun String.presentOrNull(): String? = takeIf { it.isNotBlank() }
