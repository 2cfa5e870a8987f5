package efs.semp.norvizo

/** Kind of a Norvizo section, as read from its id ("norvizo", "card", "noCard"). */
enum class SectionType {
    NORVIZO,
    CARD,
    NON_CARD,
}
