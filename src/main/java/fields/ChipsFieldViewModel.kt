package fields

import blocks.BlockViewModel

/** A list block showing a row of selectable chips (the size and term chips of the safe-box filters). */
open class ChipsFieldViewModel : BlockViewModel()
