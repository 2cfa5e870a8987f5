package visibility

/** The stored visibility of the client's items (operations by their UOH id). */
interface VisibilityDao {
    suspend fun loadAll(): List<ItemVisibility>
}

/** One item's stored visibility: its UOH id, the form it was shown in and its state. */
data class ItemVisibility(
    val uohId: String,
    val form: String?,
    val state: String?,
)
