package formatting

import java.math.BigDecimal
import resources.ResourceManager
import ru.melrano.mobile.feature.efs.safebox.R

/** The rouble amount of a formatted text ("1 500,50 ₽" gives 1500.50), or null when it holds none. */
fun String?.getBigDecimalFromFormattedString(): BigDecimal? = AmountFormat.parse(this)

/** The amount with grouped digits and kopecks only where it has them ("1 500", "1 500,50"). */
fun BigDecimal.format(): String = AmountFormat.format(this, AmountFormat.builder().build())

/** [value] followed by the rouble sign. */
fun addRubPostfix(resourceManager: ResourceManager, value: String): String =
    resourceManager.getString(R.string.efs_safe_box_rub_postfix, value)

/** The status that the bank gives a safe box whose renter owes [amountOwed]. */
fun getOwesStatus(resourceManager: ResourceManager, amountOwed: String?): String =
    resourceManager.getString(R.string.efs_safe_box_status_owes, amountOwed.orEmpty())
