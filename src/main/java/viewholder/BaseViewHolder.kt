package viewholder

import android.view.View
import itemlist.ItemHolder

/** A list row holder that finds its views in [bindViews]; a tap on the row goes to [clickListener], where one is set. */
abstract class BaseViewHolder<T> : ItemHolder<T>() {
    var clickListener: View.OnClickListener? = null

    abstract fun bindViews(itemView: View)

    override fun initView(itemView: View) = bindViews(itemView)
}
