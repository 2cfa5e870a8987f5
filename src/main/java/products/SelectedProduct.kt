package products

import org.json.JSONObject

/**
 * A product the user picked that opens as an assistant app: its id, name and the app it runs in.
 * [buildAppInfo] describes it to the assistant, with the launch [data] the caller prepared.
 */
data class SelectedProduct(
    val id: String,
    val title: String? = null,
    val projectId: String? = null,
) {
    fun buildAppInfo(data: JSONObject): JSONObject = JSONObject()
        .put("projectId", projectId ?: id)
        .put("productId", id)
        .apply { title?.let { put("title", it) } }
        .put("data", data)
}
