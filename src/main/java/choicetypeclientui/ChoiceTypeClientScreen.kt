package choicetypeclientui

import androidx.lifecycle.MutableLiveData
import androidx.compose.runtime.Composer
import fensavo.selectReceiptType
import ru.melrano.mobile.feature.efs.selfemployed.impl.nornelix.models.presentation.SempCreateReceiptTypeClient

/** The client type list in the compiled form that passes the composer and its changed flags. */
object ChoiceTypeClientScreen {

    /** Draws [selectReceiptType] with the composer the caller runs in. */
    @JvmStatic
    fun selectReceiptType(
        clientsList: ArrayList<SempCreateReceiptTypeClient>?,
        onButtonClick: (SempCreateReceiptTypeClient) -> Unit,
        selectedTypeClient: MutableLiveData<SempCreateReceiptTypeClient>,
        composer: Composer?,
        changed: Int,
    ) {
        selectReceiptType(clientsList, onButtonClick, selectedTypeClient)
    }
}
