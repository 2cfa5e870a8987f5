package billlistdomain

/** Where the self-employed bill list is loaded from: the list's and the page info's addresses. */
interface BillListUrlSource {
    fun getUrlPage(): String

    fun getUrlList(): String
}
