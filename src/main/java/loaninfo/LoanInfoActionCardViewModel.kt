package loaninfo

import infocard.CardActionFieldViewModel

/** Two action cards side by side on the loan info, with a margin under them when [withBottomMargin]. */
class LoanInfoActionCardViewModel(
    @JvmField val primaryAction: CardActionFieldViewModel,
    @JvmField val secondaryAction: CardActionFieldViewModel,
    @JvmField val withBottomMargin: Boolean = false,
)
