/*
 * Builds the catalog smart-search query path from ordered name-value pairs joined with '&'; an
 * empty list leaves the path ending in '?'.
 */
package app.service.content

import java.net.URLEncoder

object CatalogUrlBuilder {
    fun buildQuery(parameters: List<Pair<String, String>>): String {
        val sb = StringBuilder("catalog/serviceFromSmartSearch?")
        parameters.forEachIndexed { index, pair ->
            if (index > 0) {
                sb.append("&")
            }
            // Only the value is URL-encoded as UTF-8: ('q', 'a b') appends q=a+b, and the name
            // goes in unchanged.
            sb.append(pair.first).append("=").append(URLEncoder.encode(pair.second, "UTF-8"))
        }
        return sb.toString()
    }
}
