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
abstract class WidgetResult<V : ViewFactory, P> {

    private var factory: V? = null
    private var root: View? = null

    /** Makes the view factory; a binder whose factory has no default constructor overrides it. */
    open fun createViewFactory(): V? = null

    /** Makes the view under [parent] with [factory], and returns it. */
    fun createView(factory: V, inflater: LayoutInflater, parent: ViewGroup?): View {
        this.factory = factory
        return factory.createView(inflater, parent).also { root = it }
    }

    /** Makes the view with a factory of this binder's type (the engine's registry pairs them). */
    @Suppress("UNCHECKED_CAST")
    fun createViewWith(factory: ViewFactory, inflater: LayoutInflater, parent: ViewGroup?): View =
        createView(factory as V, inflater, parent)

    /** Binds [presenter] to the view: calls each binding hook, so a subclass overrides whichever name it uses. */
    fun bindFromEngine(presenter: Presenter) {
        @Suppress("UNCHECKED_CAST")
        val typed = presenter as P
        bind(typed)
        bind(widgetPresenter = presenter)
        onBind(typed)
        render(widgetPresenter = presenter)
        onBind(widgetPresenter = presenter)
        render(typed)
        bindPresenter(widgetPresenter = presenter)
        bindPresenter(typed)
        attach(presenter)
        attachPresenter(typed)
        onPresenterAttached(typed)
        boundPresenter = presenter
        root?.visibility = if (presenter.isVisible) View.VISIBLE else View.GONE
    }

    open fun bind(presenter: P) {}

    open fun onBind(presenter: P) {}

    // Binders override the hooks below either with the widget's own presenter type [P] or with
    // the engine's [Presenter]; both are called.

    open fun render(widgetPresenter: Presenter) {}

    open fun render(presenter: P) {}

    open fun bindPresenter(widgetPresenter: Presenter) {}

    open fun bindPresenter(presenter: P) {}

    open fun unbindPresenter(presenter: P) {}

    open fun unbind(presenter: P) {}

    open fun onUnbind(presenter: P) {}

    /** The view factory that made the widget's view; it holds the views the binder fills. */
    @get:JvmName("viewHolderValue")
    val viewHolder: V get() = factory ?: error("The widget's view is not created yet")

    fun getViewHolder(): V = viewHolder

    @get:JvmName("viewFactoryValue")
    val viewFactory: V get() = viewHolder

    val view: V get() = viewHolder

    val currentView: V get() = viewHolder

    @get:JvmName("holderValue")
    val holder: V get() = viewHolder

    fun getHolder(): V = viewHolder

    fun viewHolder(): V = viewHolder

    fun viewFactory(): V = viewHolder

    fun view(): V = viewHolder

    fun holder(): V = viewHolder

    fun requireView(): V = viewHolder

    /** The widget's root view, once made. */
    val rootView: View? get() = root

    val context: Context get() = root?.context ?: error("The widget's view is not created yet")

    fun requireContext(): Context = context

    /** A binding hook that takes the engine's [Presenter] (called after the typed ones). */
    open fun attach(presenter: Presenter) {}

    private var boundPresenter: Presenter? = null

    /** Hands an event of the widget's view to its presenter: a [ViewActionEvent]'s action goes back to the workflow. */
    fun viewEventBus(event: Any) {
        if (event is ViewActionEvent) boundPresenter?.sendEvent(event.action)
    }

    /** The [bind] hook for binders that take the engine's [Presenter] (called after the typed one). */
    open fun bind(widgetPresenter: Presenter) {}

    /** The view factory's views, under the name the point-of-sale widget's binder reads them by. */
    val views: V get() = viewHolder

    /** A binding hook that takes the engine's [Presenter], under the name the tips widget's binder overrides. */
    open fun onBind(widgetPresenter: Presenter) {}

    /** Binding hooks under the names the offers list's binder overrides. */
    open fun attachPresenter(presenter: P) {}

    open fun detachPresenter(presenter: P) {}

    fun requireWidget(): V = viewHolder

    /** The view factory, under the getter the statements' toolbar binder calls. */
    fun getViewFactory(): V = viewHolder

    /** The view factory that made the widget's view, under the name the loan workflow's binders use. */
    fun requireViewHolder(): V = viewHolder

    /** Called once the presenter is bound, for a binder that sets its view up from it. */
    open fun onPresenterAttached(presenter: P) {}

    /** The view factory, under the name the list binders read it by. */
    val statefulView: V get() = viewHolder

    /** The view factory, under the name the package field's binder reads it by. */
    fun widget(): V = viewHolder
}
