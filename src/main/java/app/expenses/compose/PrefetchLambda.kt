package app.expenses.compose

import kotlinx.coroutines.CoroutineScope

/**
 * Effect block launched by ExpenseCardSection for its list state.
 */
class PrefetchLambda(@JvmField val owner: H3.A) : suspend (CoroutineScope) -> Unit {
    /**
     * ExpenseCardSection makes a new instance only when its state check passes. Otherwise the
     * stored block is reused.
     */
    override suspend operator fun invoke(p1: CoroutineScope) {
        H3.A.x
        owner.f(0, 0)
    }
}
