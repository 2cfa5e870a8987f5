package app.loan

/** The bottom sheet a promotion opens: texts, a link, options, actions and conditions. */
data class BottomSheetInfo(
    val title: String?,
    val message: String?,
    val link: String?,
    val typeLink: LinkType?,
    val options: List<PromotionOption>,
    val actions: List<PromotionAction>,
    val conditions: PromotionConditions?,
)
