package rentparams

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the safe box rent screen starts its workflow with, under the "params" extra: the office
 * (its gate, branch, sub-branch, territorial bank and address), the safe (storage type, macro size
 * and size) and the number of days of the rent.
 */
@Parcelize
data class SafeBoxRentParams(
    val gate: String?,
    val branch: Int,
    val subBranch: String?,
    val terBank: String?,
    val daysAmount: Int,
    val safeStorageType: String?,
    val macroSize: String?,
    val safeSize: String?,
    val factAddress: String?,
) : Parcelable
