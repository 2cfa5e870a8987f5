package state

/**
 * Where a landlords card stands in the widget's pager: page [page] of [pageCount], counted from 1;
 * the page indicator shows [progress], the share of the pages reached.
 */
class PageIndicatorInfo(private val page: Int, val pageCount: Int) {

    fun currentPage(): Int = page

    fun progress(): Float = if (pageCount == 0) 0f else page.toFloat() / pageCount
}
