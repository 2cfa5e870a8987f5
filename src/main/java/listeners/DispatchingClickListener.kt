package listeners

import android.view.View
import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.cardbutton.ServicePackagesCardButtonDialogFragment

/** A click on a view that runs the action [id] of [target]: 5 confirms a card sheet's selection. */
class DispatchingClickListener(private val target: Any, private val id: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        if (id == 5 && target is ServicePackagesCardButtonDialogFragment) {
            target.returnSelection(target.adapter.selectedResources())
        }
    }
}
