package tariffdata

import android.util.Range
import java.math.BigDecimal

/** A loan tariff: its [amount], the [minAmount], and the [period] of days it covers (bounds inclusive). */
class Tariff(
    @JvmField val amount: BigDecimal,
    @JvmField val minAmount: BigDecimal,
    @JvmField val period: Range<Int>,
)
