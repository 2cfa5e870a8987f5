package listeners

import android.widget.CompoundButton
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.cardbutton.ServicePackagesCardSelectionView

/** Hands a check box's changes to a card selection view's [listener]. */
class SegmentTextUtils(
    private val listener: ServicePackagesCardSelectionView.CheckedChangeListener,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        listener.onCheckedChanged(isChecked)
    }
}
