package paidpackage

/** Loads the client's paid service package. */
fun interface PaidPackageInfoUseCase {
    suspend fun execute(): Any?
}
