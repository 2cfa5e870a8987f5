package ru.melrano.mobile.feature.efs.loan.impl.bdui.effects

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The effects of the loan details screen: the store publishes them without suspending, and every
 * collector (the view model and the activity) receives each one, in order.
 */
class SideEffectFlow private constructor(
    private val effects: MutableSharedFlow<LoanDetailsEffect>,
) : Flow<LoanDetailsEffect> by effects {

    constructor() : this(MutableSharedFlow(extraBufferCapacity = 64))

    fun emit(effect: LoanDetailsEffect) {
        effects.tryEmit(effect)
    }
}
