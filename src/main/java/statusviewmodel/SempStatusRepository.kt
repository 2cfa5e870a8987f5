package statusviewmodel

import ru.melrano.mobile.backend.BankBackend

/** The client's self-employed status: whether the self-employed screens are open to them now. */
class SempStatusModel(val isAvailable: Boolean, val hasLkAccess: Boolean)

/** Reads the client's self-employed status from the bank's profile of them. */
class SempStatusRepository {

    fun loadStatus(): SempStatusModel {
        val profile = BankBackend.records(PROFILE).firstOrNull()
            ?: throw IllegalStateException("The bank has no self-employed profile of the client")
        return SempStatusModel(
            isAvailable = profile["status"] == "ASSIGNED",
            hasLkAccess = profile["lkAccess"] == "true",
        )
    }

    private companion object {
        const val PROFILE = "sempProfile"
    }
}
