package tips.model

/** The kind of a preset tip value, the same kinds as the chips that show them. */
typealias SegmentTextUtils = tips.details.TipsChipType
