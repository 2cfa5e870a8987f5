package itemlist

import android.view.View

/** Makes and fills the view of one kind of list row: the layout [getLayoutId], its views found once in [initView], each value shown by [bind]. */
abstract class ItemHolder<T> {
    abstract fun initView(itemView: View)

    abstract fun bind(view: View, value: T)

    abstract fun getLayoutId(): Int
}
