// Stand-in for the composer class of androidx.compose.runtime (Jetpack Compose runtime, served only as an
// AAR). The compiled form of Compose code passes it around under several minified names; this one class is
// all of them. It never skips, keeps remembered values per group in call order, and emits to its host.
package androidx.compose.runtime

class ComposerImpl internal constructor(val host: ComposeHost) :
    g4.j_2,
    Composer,
    g4.Composer {

    private class Frame(val id: String) {
        var index = 0
        val childCounts = HashMap<Any?, Int>()
    }

    private val values = HashMap<String, Any?>()
    private val seen = HashSet<String>()
    private val frames = ArrayList<Frame>()
    private var previousFrames: Set<String> = emptySet()
    private var currentFrames = HashSet<String>()

    /**
     * Slots that a pass leaves out are dropped, with onForgotten, only when the next pass starts
     * here. The Compose runtime forgets them once the composition that left them out is applied.
     */
    internal fun startPass() {
        // Values not reached by the previous pass are forgotten.
        if (frames.isNotEmpty() || seen.isNotEmpty()) {
            val iterator = values.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                if (entry.key !in seen) {
                    iterator.remove()
                    (entry.value as? RememberObserver)?.onForgotten()
                }
            }
        }
        seen.clear()
        frames.clear()
        frames.add(Frame(""))
        previousFrames = currentFrames
        currentFrames = HashSet()
        currentFrames.add("")
    }

    internal fun forgetAll() {
        for (v in values.values) (v as? RememberObserver)?.onForgotten()
        values.clear()
    }

    private fun push(key: Any?) {
        val parent = frames.last()
        val n = parent.childCounts[key] ?: 0
        parent.childCounts[key] = n + 1
        val id = parent.id + "/" + key + "#" + n
        frames.add(Frame(id))
        currentFrames.add(id)
    }

    private fun pop() {
        if (frames.size > 1) frames.removeAt(frames.size - 1)
    }

    private fun nextSlot(): String {
        val frame = frames.last()
        val key = frame.id + ":" + frame.index++
        seen.add(key)
        return key
    }

    private var lastSlot: String? = null

    // ---- real names ----
    private val applierImpl: Applier<ComposeHost> = object : Applier<ComposeHost> {
        override val current: ComposeHost get() = host
    }
    private val localMap: CompositionLocalMap = object : CompositionLocalMap {
        override fun <T> get(key: CompositionLocal<T>): T = key.current
    }

    /**
     * Always false in this stub, so compiled code never skips a group. The Compose composer
     * reports true when a recomposition may skip content whose inputs did not change.
     */
    override fun getSkipping(): Boolean = false
    override fun isSkipping(): Boolean = false
    /** True while the current group runs for the first time (it was not reached by the previous run). */
    override fun getInserting(): Boolean = frames.last().id !in previousFrames
    override fun isInserting(): Boolean = getInserting()
    override fun getCompoundKeyHash(): Int = frames.last().id.hashCode()
    override fun getCurrentKeyHash(): Int = getCompoundKeyHash()
    override fun getCompositeKeyHash(): Int = getCompoundKeyHash()
    override fun getApplier(): Applier<*> = applierImpl
    override fun getCurrentCompositionLocalMap(): CompositionLocalMap = localMap
    override fun getCurrentLocalMap(): CompositionLocalMap = localMap
    override fun getCurrentLocals(): CompositionLocalMap = localMap
    override fun getCompositionLocals(): CompositionLocalMap = localMap

    override fun skipToGroupEnd() {}
    override fun startReplaceableGroup(key: Int) = push(key)
    override fun endReplaceableGroup() = pop()
    override fun startReplaceGroup(key: Int) = push(key)
    override fun endReplaceGroup() = pop()
    override fun startMovableGroup(key: Int, dataKey: Any?) = push(dataKey ?: key)
    override fun endMovableGroup() = pop()
    override fun startRestartGroup(key: Int): ComposerImpl {
        push(key)
        return this
    }
    /**
     * Always gives a scope here. The Compose composer gives null when the group read no state and
     * cannot be restarted on its own.
     */
    override fun endRestartGroup(): RestartScope {
        pop()
        return RestartScope(host)
    }
    override fun startGroup(key: Int) = push(key)
    override fun endGroup() = pop()
    override fun endGroup(isNode: Boolean) = pop()
    override fun skipping(): Boolean = false
    override fun inserting(): Boolean = getInserting()
    override fun currentKeyHash(): Int = getCompoundKeyHash()

    override fun rememberedValue(): Any? {
        val key = nextSlot()
        lastSlot = key
        return if (values.containsKey(key)) values[key] else ComposerEmpty.EMPTY
    }

    /**
     * onForgotten and onRemembered run at once, inside this call. The Compose runtime defers them
     * until the changes of the composition are applied.
     */
    override fun updateRememberedValue(value: Any?) {
        val key = lastSlot ?: nextSlot()
        val old = values.put(key, value)
        if (old !== value) {
            (old as? RememberObserver)?.onForgotten()
            (value as? RememberObserver)?.onRemembered()
        }
    }

    private fun changedAt(value: Any?): Boolean {
        val key = nextSlot()
        val had = values.containsKey(key)
        val old = values[key]
        if (had && old == value) return false
        values[key] = value
        return true
    }

    override fun changed(value: Any?): Boolean = changedAt(value)
    override fun changed(value: Int): Boolean = changedAt(value)
    override fun changed(value: Long): Boolean = changedAt(value)
    override fun changed(value: Float): Boolean = changedAt(value)
    override fun changed(value: Double): Boolean = changedAt(value)
    override fun changed(value: Boolean): Boolean = changedAt(value)
    override fun changedInt(value: Int): Boolean = changedAt(value)
    override fun changedInstance(value: Any?): Boolean {
        val key = nextSlot()
        val had = values.containsKey(key)
        if (had && values[key] === value) return false
        values[key] = value
        return true
    }

    override fun startNode() = push("node")
    override fun startReusableNode() = push("node")
    /**
     * The node that the factory builds is dropped and nothing is inserted. Compose hands the new
     * node to the applier.
     */
    override fun <T> createNode(factory: Function0<T>) {
        factory()
    }
    override fun useNode() {}
    override fun endNode() = pop()

    override fun <T> consume(key: CompositionLocal<T>): T = key.current

    // ---- minified names (g4.j_2 / g4.Composer) ----
    override fun a(): Boolean = false
    override fun e() = skipToGroupEnd()
    override fun A(value: Any?): Boolean = changed(value)
    override fun r(value: Any?): Boolean = changedInstance(value)
    override fun j(value: Any?): Boolean = changed(value)
    override fun j(value: Long): Boolean = changed(value)
    override fun j(value: Int): Boolean = changed(value)
    override fun j(value: Float): Boolean = changed(value)
    override fun j(value: Boolean): Boolean = changed(value)
    override fun q(): Any? = rememberedValue()
    override fun G(value: Any?) = updateRememberedValue(value)
    override fun B(key: Int) = startReplaceGroup(key)
    override fun f() = endReplaceGroup()
    override fun D(key: Int): ComposerImpl = startRestartGroup(key)
    override fun W(): RestartScope = endRestartGroup()
    override fun U(isNode: Boolean) = pop()
    override fun y() = startReusableNode()
    override fun s(factory: Function0<*>) {
        factory()
    }
    override fun c() = useNode()
    override fun w() = endNode()
    override fun C(): Boolean = getInserting()
    override fun K(): Int = getCompoundKeyHash()
    override fun v(): CompositionLocalMap = localMap
    override fun Q(): CompositionLocalMap = localMap
    override fun E(): Applier<*>? = applierImpl
    override fun V() {}
    override fun h(value: Boolean): Boolean = changed(value)
    override fun i(value: Float): Boolean = changed(value)
    override fun i(value: Any?): Boolean = changed(value)
    override fun m(local: Any?): Any? = (local as? CompositionLocal<*>)?.current
    override fun t0() {}

    /** Defaults are always computed again: nothing is kept from a previous run to skip to. */
    override fun d0(): Boolean = true

    override val O: Boolean get() = getInserting()
    override val P: Int get() = getCompoundKeyHash()

    // applier() and currentLocals() (EfsSempLandingSegmentContent)
    override fun applier(): Applier<*>? = applierImpl
    override fun currentLocals(): CompositionLocalMap = localMap
}

/** What endRestartGroup() gives: keeps the restart block; a restart reruns the whole content of the host. */
class RestartScope internal constructor(private val host: ComposeHost) :
    ScopeUpdateScope {
    @JvmField
    var d: Function2<*, *, *>? = null

    override fun updateScope(block: (Composer, Int) -> Unit) {
        d = block
    }
}
