/*
 * Gathers the screen's section models into one value, which TipsDetailsScreenState.Success
 * carries.
 */
package tips.details

/**
 * isInternalLoading is a loading flag inside an already loaded model, apart from the Loading
 * state; animationLoaderUrl may be null.
 */
internal data class TipsDetailsScreenUiModel(
    val isInternalLoading: Boolean,
    val headerUiModel: TipsDetailsScreenHeaderUiModel,
    val chipsUiModel: TipsDetailsScreenChipsUiModel,
    val starsUiModel: TipsDetailsScreenStarsUiModel,
    val payUiModel: TipsDetailsScreenPayUiModel,
    val bottomButtonUiModel: TipsDetailsScreenBottomButtonUiModel,
    val chooseOwnTipsValueUiModel: TipsDetailsScreenChooseOwnTipsValueUiModel,
    val animationLoaderUrl: String?
)
