package appearance

import androidx.annotation.ColorInt

/**
 * How a data-bound header field looks beside its texts: the colours of its title and subtitle
 * (null keeps the field's own colour). The loan info sheet's header state carries one.
 */
class HeaderFieldAppearance(
    @ColorInt val titleColor: Int? = null,
    @ColorInt val subtitleColor: Int? = null,
)
