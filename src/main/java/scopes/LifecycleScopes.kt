package scopes

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsBankProduct
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsBankProductType
import java.util.WeakHashMap

/**
 * The coroutine scope of a screen: its coroutines run on the main thread and are cancelled when
 * the screen's lifecycle is destroyed. One scope per lifecycle owner.
 */
object LifecycleScopes {
    private val scopes = WeakHashMap<LifecycleOwner, CoroutineScope>()

    @JvmStatic
    @Synchronized
    fun scopeOf(owner: LifecycleOwner): CoroutineScope {
        scopes[owner]?.let { return it }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            scope.cancel()
            return scope
        }
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                scope.cancel()
                synchronized(this) { scopes.remove(owner) }
            }
        })
        scopes[owner] = scope
        return scope
    }

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): CoroutineScope = scopeOf(owner)

    /**
     * The statements' bank products under their types, for the product lists: the groups follow
     * [types] (or the products' own order when no types are given), and a type without products
     * gets no group.
     */
    @JvmStatic
    fun groupByType(
        types: List<StatementsEfsBankProductType>?,
        products: List<StatementsEfsBankProduct>,
    ): LinkedHashMap<StatementsEfsBankProductType, List<StatementsEfsBankProduct>> {
        val byType = products.groupBy { it.type }
        val groups = LinkedHashMap<StatementsEfsBankProductType, List<StatementsEfsBankProduct>>()
        (types ?: byType.keys).forEach { type -> byType[type]?.let { groups[type] = it } }
        return groups
    }
}
