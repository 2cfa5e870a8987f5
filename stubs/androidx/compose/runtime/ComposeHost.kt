// Stand-in for the composition machinery of androidx.compose.runtime (Jetpack Compose, served only as an AAR).
// One ComposeHost belongs to one ComposeView (or activity content): it runs the content as a plain function,
// keeps what the content remembers, the effects it started and the nodes it emitted, and runs the content
// again when a stand-in state that the content read changes.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** What a composition emitted: the text, description, tag, role and click action of one element. */
class ComposeNode(
    @JvmField val kind: String,
    @JvmField val text: String?,
    @JvmField val contentDescription: String?,
    @JvmField val testTag: String?,
    @JvmField val role: String?,
    @JvmField val onClick: (() -> Unit)?,
    @JvmField val semantics: Map<String, Any?>,
) {
    /** Runs this node's click action; false when it has none. */
    fun performClick(): Boolean {
        val action = onClick ?: return false
        action()
        return true
    }

    override fun toString(): String =
        "$kind(text=$text, description=$contentDescription, tag=$testTag, clickable=${onClick != null})"
}

/** Something kept by a host that wants to hear when the composition forgets it. */
interface RememberObserver {
    fun onRemembered() {}
    fun onForgotten() {}
    fun onAbandoned() {}
}

class ComposeHost(
    private val onInvalidate: (() -> Unit)? = null,
) {
    private class Slot(var keys: Array<out Any?>, var value: Any?, var seen: Int)

    private class Group(val key: Any?) {
        val counts = HashMap<Any, Int>()
    }

    /** The nodes emitted by the last run of the content. */
    val nodes: MutableList<ComposeNode> = ArrayList()

    /** The composer that compiled-form Compose code receives while this host runs its content. */
    val composer: ComposerImpl = ComposerImpl(this)

    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private val slots = HashMap<List<Any?>, Slot>()
    private val groupStack = ArrayList<Group>()
    private var pass = 0
    private var content: (() -> Unit)? = null
    private var invalidated = false
    private var composing = false
    private var disposed = false
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    val locals = ArrayList<Pair<CompositionLocal<*>, Any?>>()
    val mergedClicks = ArrayList<() -> Unit>()
    val mergedTags = ArrayList<String>()
    var clearedDepth = 0

    fun setContent(content: () -> Unit) {
        this.content = content
        compose()
    }

    val hasContent: Boolean get() = content != null

    /** Runs the content again now. */
    fun compose() {
        val body = content ?: return
        if (disposed) return
        val previous = current.get()
        current.set(this)
        composing = true
        invalidated = false
        pass++
        nodes.clear()
        groupStack.clear()
        groupStack.add(Group(null))
        mergedClicks.clear()
        mergedTags.clear()
        clearedDepth = 0
        composer.startPass()
        try {
            body()
        } finally {
            composing = false
            current.set(previous)
            forgetUnseen()
        }
    }

    private fun forgetUnseen() {
        val iterator = slots.entries.iterator()
        while (iterator.hasNext()) {
            val slot = iterator.next().value
            if (slot.seen != pass) {
                iterator.remove()
                (slot.value as? RememberObserver)?.onForgotten()
            }
        }
    }

    /** A state that this host read has changed: run the content again soon. */
    fun invalidate() {
        if (disposed || invalidated) return
        invalidated = true
        onInvalidate?.invoke()
        // Posted, so that several changes made together lead to one run, and none runs inside a run.
        handler.post { if (invalidated) compose() }
    }

    fun dispose() {
        if (disposed) return
        disposed = true
        for (slot in slots.values) (slot.value as? RememberObserver)?.onForgotten()
        slots.clear()
        composer.forgetAll()
        coroutineScope.cancel()
        content = null
    }

    val isDisposed: Boolean get() = disposed

    fun startGroup(key: Any?) {
        groupStack.add(Group(key))
    }

    fun endGroup() {
        if (groupStack.size > 1) groupStack.removeAt(groupStack.size - 1)
    }

    inline fun <R> group(key: Any?, block: () -> R): R {
        startGroup(key)
        try {
            return block()
        } finally {
            endGroup()
        }
    }

    /**
     * Gives back the value remembered by this call site (told apart by its lambda's class, how often that
     * class came before within the same group, and the group keys around it), computing it when it is new or
     * when its keys changed.
     */
    fun <T> remember(site: Any, keys: Array<out Any?>, calculation: () -> T): T {
        val group = groupStack.last()
        val n = group.counts[site] ?: 0
        group.counts[site] = n + 1
        val path = ArrayList<Any?>(groupStack.size + 2)
        for (g in groupStack) path.add(g.key)
        path.add(site)
        path.add(n)
        val slot = slots[path]
        if (slot != null && slot.keys.contentEquals(keys)) {
            slot.seen = pass
            @Suppress("UNCHECKED_CAST")
            return slot.value as T
        }
        (slot?.value as? RememberObserver)?.onForgotten()
        val value = calculation()
        slots[path] = Slot(keys, value, pass)
        (value as? RememberObserver)?.onRemembered()
        return value
    }

    fun emitNode(node: ComposeNode) {
        nodes.add(node)
    }

    companion object {
        private val current = ThreadLocal<ComposeHost?>()

        /** The host whose content runs on this thread now, or null outside any composition. */
        @JvmStatic
        fun current(): ComposeHost? = current.get()

        /** Runs block with host as the current one (for content run from outside compose()). */
        @JvmStatic
        fun <R> runWith(host: ComposeHost, block: () -> R): R {
            val previous = current.get()
            current.set(host)
            try {
                return block()
            } finally {
                current.set(previous)
            }
        }
    }
}
