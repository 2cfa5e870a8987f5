/*
 * Draws the presenter's items into the holder's container: old rows are cleared, one row per item
 * not yet removed is inflated through a kind-0 RowBinder, and the whole widget is hidden when no
 * row was added.
 */
package goods.widget

import android.view.LayoutInflater
import android.view.View
import widget.WidgetResult

class GoodsRenderer

    : WidgetResult<

        GoodsViewHolder,

        GoodsPresenter
        >() {

    override fun onBind(
        presenter:
        GoodsPresenter
    ) {

        val view =

            viewHolder()

        // Clearing first keeps repeated binds from stacking duplicate rows.
        view.container.removeAllViews()

        val inflater =

            LayoutInflater.from(

                view.view.context
            )

        val rowBinder =

            RowBinder(
                view,
                presenter,
                inflater,
                0
            )

        // Only rows that were not removed by the user are shown
        presenter.items.forEach {

            if (

                !presenter.selectedIds
                    .contains(
                        it.value
                    )
            ) {

                rowBinder.invoke(it)
            }
        }

        // No children means all items were removed or none were loaded.
        if (
            view.container.childCount == 0
        ) {

            view.view.visibility =
                View.GONE
        } else {

            view.view.visibility =
                View.VISIBLE
        }
    }
}
