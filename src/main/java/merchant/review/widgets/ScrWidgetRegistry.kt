package merchant.review.widgets

import android.content.Context
import loadablecell.LoadableCellView
import loadableimage.LoadableImageView
import starsrating.StarsRatingView
import suggests.SuggestsView
import toggles.FeatureToggleManager

/**
 * Stand-in for the SCR widgets' registry (stars rating, loadable image, suggests, loadable cell),
 * a feature the first commit doesn't hold: its parsers, view factories and binders are plain
 * markers that parse, make and bind nothing. Created by nothing in this build.
 */
class ScrWidgetRegistry(val featureToggles: FeatureToggleManager) {
    class StarsRatingParser(val registry: ScrWidgetRegistry)
    class StarsRatingViewFactory
    class StarsRatingViewBinder
    class LoadableImageParser
    class LoadableImageViewFactory
    class LoadableImageViewBinder(val registry: ScrWidgetRegistry)
    class SuggestsParser
    class SuggestsViewFactory(val createView: (Context) -> SuggestsView)
    class SuggestsViewBinder
    class LoadableCellParser
    class LoadableCellViewFactory
    class LoadableCellViewBinder(val registry: ScrWidgetRegistry)
}

/** The suggests view of the primary design. */
fun primarySuggestsView(context: Context): SuggestsView = SuggestsView(context)

/** The suggests view of the secondary design. */
fun secondarySuggestsView(context: Context): SuggestsView = SuggestsView(context)

/** The default suggests view. */
fun defaultSuggestsView(context: Context): SuggestsView = SuggestsView(context)
