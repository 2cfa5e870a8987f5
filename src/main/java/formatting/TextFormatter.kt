package formatting

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation.SempNorneLixType
import java.util.SortedMap

/** The values of a multi-receipt's step, by name, in the form the receipt view's steps take. */
object TextFormatter {
    @JvmStatic
    fun format(
        recipientInn: String,
        ktu: String?,
        comment: String,
        amount: String,
        date: String,
        organization: String?,
        type: SempNorneLixType,
    ): SortedMap<String, String> = sortedMapOf(
        "recipientInn" to recipientInn,
        "comment" to comment,
        "amount" to amount,
        "date" to date,
        "type" to type.toString(),
    ).apply {
        ktu?.let { put("ktu", it) }
        organization?.let { put("organization", it) }
    }
}
