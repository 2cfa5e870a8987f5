/*
 * Fills the status widget from the presenter. It converts the bound widget data to a nav bar model
 * for the title and subtitle, wires the first event to the toolbar navigation button and the
 * second event to a menu, and then subscribes to the presenter's insets stream.
 */
package app.lambdas

import android.view.View
import clicklisteners.ActionClickListener
import dealsnavbarmodel.DealsNavBarViewModel
import subscribers.RendererSubscriber
import tech.mobile.tracker.R
import widget.WidgetResult

class StatusViewRenderer : WidgetResult<StatusViewHolder, TokenizationStatusPresenter>() {
    override fun render(presenter: TokenizationStatusPresenter) {
        val viewHolder = getViewHolder()
        // Needs bindWidgetData to have run first, because currentWidgetData is lateinit.
        val model = presenter.viewModelConverter.convert(presenter.currentWidgetData) as DealsNavBarViewModel
        
        val primaryAction = presenter.primaryEvent?.let { event ->
            PrimaryEventAction(0, presenter, event)
        }

        val secondaryAction = presenter.secondaryEvent?.let {
            SecondaryEventAction(presenter, 0)
        }
        
        viewHolder.let { holder ->
            holder.titleView?.text = model.title
            holder.subtitleView?.text = model.subtitle
            
            holder.toolbar?.let { toolbar ->
                toolbar.visibility = View.VISIBLE
                // This listener is set even when primaryAction is null because the presenter has
                // no primary event.
                toolbar.setNavigationOnClickListener(ActionClickListener(primaryAction, 1))
                
                if (secondaryAction != null) {
                    toolbar.inflateMenu(R.string.character_counter_pattern)
                    // Kind 0 has no effect here, because onMenuItemClick ignores kind.
                    toolbar.setOnMenuItemClickListener(ActionAdapter(secondaryAction, 0))
                }
            }
        }

        presenter.insetsState.subscribe(RendererSubscriber(this, 1))
    }
}
