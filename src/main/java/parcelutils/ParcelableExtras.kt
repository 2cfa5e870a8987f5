package parcelutils

import android.os.Bundle
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.models.SafeBoxPdfSectionModel

/** Typed reads of the parcelable lists that screens are opened with. */
object ParcelableExtras {

    /** The documents under "EXTRA_ITEMS" (the safe box onboarding documents), or null where none are. */
    @JvmStatic
    fun getItems(extras: Bundle): List<SafeBoxPdfSectionModel.SafeBoxPdfModel>? =
        extras.getParcelableArrayList("EXTRA_ITEMS", SafeBoxPdfSectionModel.SafeBoxPdfModel::class.java)
}
