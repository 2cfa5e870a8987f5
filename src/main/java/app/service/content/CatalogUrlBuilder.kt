package app.service.content

object CatalogUrlBuilder {
    fun buildQuery(parameters: List<Pair<String, String>>): String {
        val sb = StringBuilder("catalog/serviceFromSmartSearch?")
        parameters.forEachIndexed { index, pair ->
            if (index > 0) {
                sb.append("&")
            }
            sb.append(pair.first).append("=").append(pair.second)
        }
        return sb.toString()
    }
}
