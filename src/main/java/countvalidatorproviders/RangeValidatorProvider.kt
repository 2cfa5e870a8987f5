package countvalidatorproviders

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.CountItemViewModel
import java.math.BigInteger

/**
 * The lowest count the goods count row [viewModel]'s minus button goes to: its "minValue" item's
 * bound, else one (a goods line counts at least one piece, as the form resets it to one).
 */
class RangeValidatorProvider(
    private val viewModel: CountItemViewModel,
    private val kind: Int,
) : () -> CountLimit {
    override fun invoke(): CountLimit =
        CountLimit(viewModel.optionalItems.firstOrNull { it.type == "minValue" }?.value?.toBigIntegerOrNull() ?: BigInteger.ONE)
}
