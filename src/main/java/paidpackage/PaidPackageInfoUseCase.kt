package paidpackage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Loads the client's paid service package. */
fun interface PaidPackageInfoUseCase {
    suspend fun execute(): Any?

    /** The client's paid service package, loaded when the flow is collected. */
    fun paidPackageInfo(): Flow<Any?> = flow { emit(execute()) }
}
