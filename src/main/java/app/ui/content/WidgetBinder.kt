package app.ui.content

import widget.Presenter
import widget.WidgetResult

/**
 * Sets the presenter's Compose content on the factory's view. createView must already have run,
 * because view is lateinit.
 */
class WidgetBinder : WidgetResult<ComposeWidgetView, TitleSubtitlePresenter>() {

    override fun bind(presenter: TitleSubtitlePresenter) {
        val titlePresenter = presenter
        viewFactory().view.setContent { ComposableV2Content(titlePresenter) }
    }
}
