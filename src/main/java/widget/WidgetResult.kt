package widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import viewfactory.ViewFactory

/**
 * The binder of one workflow widget: it makes the widget's view through its view factory [V] (see
 * [createViewFactory]) and binds the widget's presenter [P] to it (through [bind] and its other names).
 */
abstract class WidgetResult<V : ViewFactory, P : Presenter> {

    private var factory: V? = null
    private var rootView: View? = null

    /** Makes the view factory; a binder whose factory has no default constructor overrides it. */
    open fun createViewFactory(): V? = null

    /** Makes the view under [parent] with [factory], and returns it. */
    fun createView(factory: V, inflater: LayoutInflater, parent: ViewGroup?): View {
        this.factory = factory
        return factory.createView(inflater, parent).also { rootView = it }
    }

    /** Binds [presenter] to the view: calls each binding hook, so a subclass overrides whichever name it uses. */
    fun attach(presenter: Presenter) {
        bind(presenter)
        render(presenter)
        bindPresenter(presenter)
        rootView?.visibility = if (presenter.isVisible) View.VISIBLE else View.GONE
    }

    open fun bind(presenter: Presenter) {}

    open fun render(presenter: Presenter) {}

    open fun bindPresenter(presenter: Presenter) {}

    open fun unbind(presenter: P) {}

    fun viewHolder(): V = factory ?: error("The widget's view is not created yet")

    fun viewFactory(): V = viewHolder()

    fun getViewHolder(): V = viewHolder()

    fun view(): V = viewHolder()

    fun getView(): View? = rootView

    fun getContext(): Context = rootView?.context ?: error("The widget's view is not created yet")

    fun requireContext(): Context = getContext()
}
