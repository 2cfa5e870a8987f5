package cardlist

import ru.melrano.mobile.feature.efs.servicepackages.impl.presentation.workflow.widget.cardbutton.PackagesCardResource

/** The card sheet, told of a card picked alone or of a change in the checked cards. */
interface PackagesCardListener {
    fun selectSingleResource(packagesCardResource: PackagesCardResource)

    fun updateConfirmButton()
}
