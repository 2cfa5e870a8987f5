package app.expenses.compose

import kotlinx.collections.immutable.ImmutableMap
import kotlin.Unit

/**
 * Lambda that forwards data from one callback to another.
 *
 * This lambda takes an ImmutableMap parameter and invokes onData with it.
 */
class MapDataForwarder(
    @JvmField val onData: (ImmutableMap<String, String>) -> Unit
) : Function1<ImmutableMap<String, String>, Unit> {
    /**
     * The same map instance is forwarded without copying or filtering. An empty map is forwarded
     * too.
     */
    override operator fun invoke(data: ImmutableMap<String, String>) {
        onData.invoke(data)
    }
}
