package fields

import blocks.BlockViewModel

/** A list block holding an action button (the save button of the safe-box term filter). */
open class ActionButtonFieldViewModel : BlockViewModel()
