package tips.details

/** The kind of a tip chip: one of the preset amounts, or the chip that opens the own-amount input. */
enum class TipsChipType {
    PRESET,
    OWN_VALUE,
}
