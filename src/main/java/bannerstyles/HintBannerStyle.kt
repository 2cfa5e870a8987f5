package bannerstyles

/** The look of a hint banner, under the package the statements' calendar sheet imports it from. */
typealias HintBannerStyle = app.hint.HintBannerStyle
