package text

/** A text that a card shows beside its title and subtitle: its value and what is read out for it. */
class TextModel(
    @JvmField val text: CharSequence?,
    @JvmField val contentDescription: CharSequence? = null,
)
