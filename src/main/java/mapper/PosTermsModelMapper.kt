package mapper

import app.checkable.binding.AccessibleRubleFormatter

/** Makes the point-of-sale term rows: [formatter] gives a term title's text for accessibility. */
class PosTermsModelMapper internal constructor(internal val formatter: AccessibleRubleFormatter)
