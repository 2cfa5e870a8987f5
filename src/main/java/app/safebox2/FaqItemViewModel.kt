package app.safebox2

import blocks.BlockViewModel

/** The answer of an opened FAQ question, shown under its title in the FAQ list. */
class FaqItemViewModel(val text: String) : BlockViewModel()
