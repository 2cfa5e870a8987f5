package safeboxadapters

import android.os.Bundle
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.melrano.mobile.feature.efs.safebox.impl.models.presentation.SummaryTypePresentation
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.view.fragments.SafeBoxesInfoContentFragment

/**
 * The content pager of the safe box info screen: one [SafeBoxesInfoContentFragment] a box, handed
 * the box under the key the fragment reads.
 */
class SafeBoxesContentAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val items: ArrayList<SummaryTypePresentation> = ArrayList()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Fragment =
        SafeBoxesInfoContentFragment().apply {
            arguments = Bundle().apply {
                putParcelable(SafeBoxesInfoContentFragment.EXTRA_SAFEBOX_INFO_TYPE, items[position])
            }
        }
}
