/*
 * Inflates the goods widget layout without attaching it to the parent and keeps the root view and
 * its items container, which the renderer and row binder fill; both fields are usable only after
 * createView.
 */
package goods.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import viewfactory.ViewFactory

class GoodsViewHolder

    : ViewFactory {

    lateinit var view: View

    lateinit var container:
            LinearLayout

    override fun createView(

        layoutInflater:
        LayoutInflater,

        parent: ViewGroup?
    ): View {

        view =

            layoutInflater.inflate(

                R.layout.goods_widget_layout_fragment,

                parent,

                false
            )

        container =
            view.findViewById(

                R.id.itemsContainer
            )

        return view
    }
}
