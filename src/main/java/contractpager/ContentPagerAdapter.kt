package contractpager

import android.os.Bundle
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsContentInfo
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.ContractDetailsContentFragment

/**
 * The contract details content pager's pages: a content fragment for each contract, given the
 * contract's content under the arguments it reads. A page created anew skips its first resume
 * signal, which only follows its own creation.
 */
class ContentPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val content = mutableListOf<ContractDetailsContentInfo>()

    fun update(content: List<ContractDetailsContentInfo>) {
        this.content.clear()
        this.content.addAll(content)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = content.size

    override fun getItem(position: Int): Fragment = ContractDetailsContentFragment().apply {
        arguments = Bundle().apply {
            putParcelable("ARG_CONTENT_INFO", content[position])
            putBoolean("ARG_IS_NEED_TO_SKIP", true)
        }
    }

}
