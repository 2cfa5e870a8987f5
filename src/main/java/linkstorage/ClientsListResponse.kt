package linkstorage

/** The links a feature keeps by key (its workflow's name and REST path, among others). */
interface ClientsListResponse {
    fun getLink(key: String): String
}
