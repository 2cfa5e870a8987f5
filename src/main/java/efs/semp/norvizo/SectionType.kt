package efs.semp.norvizo

/** Which section of the self-employed tax screen an item belongs to. */
enum class SectionType {
    NORVIZO,
    CARD,
    NON_CARD,
}
