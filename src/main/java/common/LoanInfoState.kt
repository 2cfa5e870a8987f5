package common

import android.view.View
import appearance.HeaderFieldAppearance
import ru.sber.nova.components.readonly.DesignHeaderBasicField

/**
 * The state of the loan info bottom sheet's header (its title and subtitle block), which the
 * sheet's binding ([ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanInfoBottomSheetBinding])
 * carries beside the sheet's view model and shows in its header field. Non-empty [subtitleParts]
 * are shown in place of [subtitle]; paddings are in pixels.
 */
class LoanInfoState(
    val title: CharSequence? = null,
    val titleStyle: DesignHeaderBasicField.TitleStyle? = null,
    val subtitle: CharSequence? = null,
    val subtitleParts: List<*>? = null,
    val actionButtonText: CharSequence? = null,
    /** The action button's visibility (a View constant). */
    val actionButtonVisibility: Int = View.GONE,
    val appearance: HeaderFieldAppearance? = null,
    val paddingLeft: Int = 0,
    val paddingTop: Int = 0,
    val paddingRight: Int = 0,
    val paddingBottom: Int = 0,
)
