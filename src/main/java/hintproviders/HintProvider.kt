package hintproviders

import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.presentation.viewmodels.HintRegex

/** The default check of the goods cost field, as the receipt form's input row makes it lazily: any text passes. */
class HintProvider(private val kind: Int) : () -> HintRegex {
    override fun invoke(): HintRegex = HintRegex()
}
