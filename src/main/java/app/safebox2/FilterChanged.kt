package app.safebox2

import blocks.BlockViewModel

/**
 * The term-range block of the safe-box term filter: its chips report the term range they stand
 * for through [onTermRangeSelected] (see TermRangeChipClickHandler).
 */
class FilterChanged(
    @JvmField val onTermRangeSelected: (String) -> Unit
) : BlockViewModel()
