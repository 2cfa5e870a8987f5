// Stand-in for androidx.compose.ui.platform.AbstractComposeView / ComposeView (Jetpack Compose UI, served
// only as an AAR). The view runs its content as a plain function, keeps in `nodes` the text, description,
// test tag, semantics and click action of what the content emitted, and runs the content again when a
// stand-in state it read changes. Nothing is drawn.
package androidx.compose.ui.platform

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.unit.Density
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

abstract class AbstractComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    private var host: ComposeHost? = null
    private var strategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
    private var releaseStrategy: (() -> Unit)? = null

    /** The content of this view. */
    abstract fun Content()

    /** The nodes that the last run of the content emitted (runs it first if it never ran). */
    val nodes: List<ComposeNode>
        get() {
            ensureComposed()
            return host?.nodes?.toList() ?: emptyList()
        }

    val hasComposition: Boolean get() = host?.hasContent == true

    /** The first node whose text (or, failing that, content description) equals text. */
    fun findNode(text: String): ComposeNode? =
        nodes.firstOrNull { it.text == text } ?: nodes.firstOrNull { it.contentDescription == text }

    fun findNodeByTag(tag: String): ComposeNode? = nodes.firstOrNull { it.testTag == tag }

    /** Clicks the node showing text; false when there is none or it has no click action. */
    fun performClick(text: String): Boolean = findNode(text)?.performClick() ?: false

    fun setViewCompositionStrategy(strategy: ViewCompositionStrategy) {
        releaseStrategy?.invoke()
        this.strategy = strategy
        releaseStrategy = strategy.installFor(this)
    }

    /** Runs the content now (and from then on whenever a state it read changes). */
    fun createComposition() {
        ensureComposed()
    }

    protected fun ensureComposed() {
        val current = host
        if (current != null && !current.isDisposed) {
            if (!current.hasContent) current.setContent { runContent() }
            return
        }
        val created = ComposeHost()
        host = created
        created.setContent { runContent() }
    }

    /** Recomposes at once, without waiting for the posted run. */
    fun recompose() {
        host?.compose() ?: ensureComposed()
    }

    private fun runContent() {
        val density = Density(context.resources.displayMetrics.density, context.resources.configuration.fontScale)
        CompositionLocalProvider(
            LocalContext provides context,
            LocalView provides this,
            LocalDensity provides density,
            LocalSoftwareKeyboardController provides ViewKeyboardController(this),
        ) {
            Content()
        }
    }

    fun disposeComposition() {
        host?.dispose()
        host = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ensureComposed()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (strategy === ViewCompositionStrategy.DisposeOnDetachedFromWindow) disposeComposition()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec),
        )
    }

    override fun shouldDelayChildPressedState(): Boolean = false

    companion object {
        /** Every compose view under root (root included), in tree order: how a test reaches a screen's nodes. */
        @JvmStatic
        fun findIn(root: android.view.View): List<AbstractComposeView> {
            val found = ArrayList<AbstractComposeView>()
            fun walk(view: android.view.View) {
                if (view is AbstractComposeView) found.add(view)
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(root)
            return found
        }

        /** The nodes of every compose view of an activity's window. */
        @JvmStatic
        fun nodesOf(activity: android.app.Activity): List<ComposeNode> =
            findIn(activity.window.decorView).flatMap { it.nodes }
    }
}

class ComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private var content: (() -> Unit)? = null

    override fun Content() {
        content?.invoke()
    }

    /** Sets the content and runs it at once. */
    fun setContent(content: () -> Unit) {
        this.content = content
        disposeComposition()
        ensureComposed()
    }
}

/** When the composition of a view is released. */
interface ViewCompositionStrategy {
    /** Starts watching view; gives back what stops watching. */
    fun installFor(view: AbstractComposeView): () -> Unit

    object DisposeOnDetachedFromWindow : ViewCompositionStrategy {
        override fun installFor(view: AbstractComposeView): () -> Unit = {}
    }

    object DisposeOnDetachedFromWindowOrReleasedFromPool : ViewCompositionStrategy {
        override fun installFor(view: AbstractComposeView): () -> Unit = {}
    }

    /** Released when the lifecycle of the view tree owner is destroyed (kept until then here). */
    object DisposeOnViewTreeLifecycleDestroyed : ViewCompositionStrategy {
        override fun installFor(view: AbstractComposeView): () -> Unit = {}
    }

    class DisposeOnLifecycleDestroyed(private val lifecycle: Lifecycle) : ViewCompositionStrategy {
        constructor(lifecycleOwner: LifecycleOwner) : this(lifecycleOwner.lifecycle)

        override fun installFor(view: AbstractComposeView): () -> Unit {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) view.disposeComposition()
            }
            lifecycle.addObserver(observer)
            return { lifecycle.removeObserver(observer) }
        }
    }

    companion object {
        val Default: ViewCompositionStrategy get() = DisposeOnDetachedFromWindowOrReleasedFromPool
    }
}
