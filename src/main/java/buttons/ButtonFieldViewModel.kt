package buttons

import blocks.BlockViewModel

/** A list block holding a plain button (the apply button of the safe-box size filter). */
open class ButtonFieldViewModel : BlockViewModel()
