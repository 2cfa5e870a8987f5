package actions

import android.view.View
import listeners.FragmentClickListener
import ru.melrano.mobile.feature.efs.nortania.impl.presentation.fragment.QrWWInfoFragment

/**
 * The click on the button of the QR world-wide info page ([kind] 3, the page's only button): runs the
 * action of the page's alert button, where it has one, then closes the page.
 */
class FragmentClickAction(private val fragment: QrWWInfoFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.alertDescription?.button?.action?.dispatch(fragment)
        FragmentClickListener.close(fragment)
    }
}
