package app.dradalio

import ru.melrano.mobile.feature.efs.insurance.display.contract.dradalio.models.domain.DradaLioStatusScreen

data class DradaLio(
    val items: ArrayList<DradaLioInfoItem>
) {

    /**
     * mainIconRes is nullable, so an item may carry no icon resource.
     */
    data class DradaLioInfoItem(
        val title: String,
        val subtitle: String,
        val hint: String,
        val mainIconRes: Int?,
        val statusScreen: DradaLioStatusScreen,
    )

    /** The form the statements loader calls, with the items as a list. */
    constructor(items: List<DradaLioInfoItem>) : this(ArrayList(items))
}
