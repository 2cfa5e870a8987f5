package listblocks

import blocks.BlockViewModel

/** A divider line between two cells of a block list. */
class DividerViewModel : BlockViewModel()
