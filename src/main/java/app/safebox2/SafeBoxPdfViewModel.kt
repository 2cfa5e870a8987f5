/*
 * State for a PDF section list. It holds the selected PDF model in LiveData, exposed under two
 * names for one object, plus the section blocks and a single text-cell layout registration. It
 * also holds a lazy initializer group built from this view model.
 */
package app.safebox2

import analytics.AnalyticsPlugin
import androidx.lifecycle.MutableLiveData
import viewmodel.BaseViewModel
import adapterdelegates.AdapterDelegate
import blocks.BlockViewModel
import fields.TextFieldViewModel
import initializers.InitializerGroup
import ru.melrano.mobile.feature.efs.safebox.impl.R
import ru.melrano.mobile.feature.efs.safebox.impl.presentation.models.SafeBoxPdfSectionModel

class SafeBoxPdfViewModel(
    val pdfSectionList: List<SafeBoxPdfSectionModel.SafeBoxPdfModel>,
    val analyticsPlugin: AnalyticsPlugin
) : BaseViewModel() {

    val pdfModelLiveData = MutableLiveData<SafeBoxPdfSectionModel.SafeBoxPdfModel>()
    val pdfModelLive: MutableLiveData<SafeBoxPdfSectionModel.SafeBoxPdfModel> = pdfModelLiveData

    val sectionItems = MutableLiveData<List<BlockViewModel>>()

    val itemTypes: AdapterDelegate = AdapterDelegate().add(
        R.layout.cell_safe_boxes_loading_error_5,
        TextFieldViewModel::class.java
    )

    /**
     * Nothing in the group runs until sectionLazy.value is first read.
     */
    val sectionLazy = lazy(InitializerGroup(this, 11))
}
