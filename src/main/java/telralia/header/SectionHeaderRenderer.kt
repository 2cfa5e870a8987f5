/*
 * Copies the presenter's title into the header's title view after the holder has been created.
 */
package telralia.header

import widget.WidgetResult

class SectionHeaderRenderer : WidgetResult<SectionHeaderViewHolder, SectionHeaderPresenter>() {
    
    override fun bind(presenter: SectionHeaderPresenter) {
        viewHolder().apply {
            val title = presenter.title
            
            with(binding) {
                
                // A null or empty title leaves the view's current text in place.
                title?.takeIf { it.isNotEmpty() }?.let { text -> this.titleView.setText(text) }
            }
        }
    }
}
