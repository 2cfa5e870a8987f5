/*
 * Keeps its own copy of the headers. update replaces that copy and makes the pager rebuild its
 * pages. Each page is a plain vertical layout with two texts, and the page view itself serves as
 * the key object the pager tracks.
 */
package contractpager

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import contract.details.ContractDetailsHeaderInfo

/** The contract details header pager's pages: each contract's title and subtitle. */
class HeaderPagerAdapter : PagerAdapter() {

    private val headers = mutableListOf<ContractDetailsHeaderInfo>()

    fun update(headers: List<ContractDetailsHeaderInfo>) {
        this.headers.clear()
        this.headers.addAll(headers)
        notifyDataSetChanged()
    }

    /** The header of the page at [position], or null past the last page. */
    fun headerAt(position: Int): ContractDetailsHeaderInfo? = headers.getOrNull(position)

    override fun getCount(): Int = headers.size

    /**
     * Returning POSITION_NONE makes the pager destroy and recreate every page on
     * notifyDataSetChanged, so new headers show even at positions that did not change.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    /**
     * Identity works because instantiateItem returns the page view itself as the key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Indexing throws past the last header, unlike headerAt.
        val header = headers[position]
        val page = LinearLayout(container.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = header.title })
            addView(TextView(context).apply { text = header.subtitle })
        }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

}
