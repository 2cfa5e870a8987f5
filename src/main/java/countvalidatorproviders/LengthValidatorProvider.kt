package countvalidatorproviders

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.CountItemViewModel
import java.math.BigInteger

/**
 * The highest count the goods count row [viewModel]'s plus button goes to: its "maxValue" item's
 * bound, else the largest number its field takes (four digits).
 */
class LengthValidatorProvider(
    private val viewModel: CountItemViewModel,
    private val kind: Int,
) : () -> CountLimit {
    override fun invoke(): CountLimit =
        CountLimit(viewModel.optionalItems.firstOrNull { it.type == "maxValue" }?.value?.toBigIntegerOrNull() ?: MAX_COUNT)

    private companion object {
        val MAX_COUNT: BigInteger = BigInteger.valueOf(9999)
    }
}
