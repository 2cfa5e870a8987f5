/*
 * Bundles the optional banner and bottom-sheet content of one promotion.
 */
package app.loan

data class PromotionInfo(
    val bannerInfo: TopPromotionInfo?,
    val bottomSheetInfo: BottomSheetInfo?
)
