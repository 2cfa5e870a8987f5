/*
 * Builds one safe box list item from an agreement record of text values keyed by field name.
 */
package formatting

import resources.ResourceManager
import ru.melrano.mobile.feature.efs.safebox.impl.models.presentation.SummaryTypePresentation

/** Turns the bank's safe box agreements into the list's items. */
class SafeBoxesFormatter(val resourceManager: ResourceManager) {

    /**
     * Missing keys become empty text, except amountOwed, which stays null. prolongationEnabled is
     * true only for "true" in any case (null gives false). isBooked needs the raw status to equal
     * "BOOKED" exactly.
     */
    fun format(record: Map<String, String?>): SummaryTypePresentation = SummaryTypePresentation(
        agreementNumber = record["agreementNum"].orEmpty(),
        size = record["size"].orEmpty(),
        status = record["status"].orEmpty(),
        address = record["office"].orEmpty(),
        endDate = record["endDate"].orEmpty(),
        subtitle = record["box"].orEmpty(),
        safeNumber = record["safeNumber"].orEmpty(),
        amountOwed = record["amountOwed"],
        prolongationEnabled = record["prolongationEnabled"].toBoolean(),
        isBooked = record["status"] == "BOOKED",
    )
}
