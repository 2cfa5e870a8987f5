/*
 * Binds an info bottom sheet (container, title and subtitle texts, a header field and a recycler
 * list) to two variables: a header-field state (id 26) and an InfoBottomSheetViewModel (id 67). It
 * uses the same dirty-bit scheme: setState sets 0x10, setViewModel 0x20, invalidateAll 0x40, and
 * four LiveData (title visibility, items, title, container visibility) set 0x1 to 0x8 through
 * local ids 0 to 3. executeBindings takes and clears the flags and reads only the view-model parts
 * whose bits are set. It rebuilds the whole header field from the state on 0x10 or 0x40 and writes
 * everything to the views. Plain view-model properties such as the toolbar title, text appearances
 * and the feature toggle are read only on 0x20 or 0x40. Changing them takes effect only after
 * setViewModel or invalidateAll.
 */
package ru.melrano.mobile.feature.efs.loan.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import appearance.HeaderFieldAppearance
import recyclerbinding.AdapterDelegate
import recyclerbinding.RecyclerBindingAdapters
import g6.c
import h6.b
import headerfield.HeaderFieldBindingAdapters
import common.LoanInfoState as HeaderFieldState
import infosheet.InfoBottomSheetViewModel
import ru.sber.nova.components.readonly.DesignHeaderBasicField
import ru.melrano.mobile.feature.advformats.api.presentation.banners.AdvFormatsBanner
import ru.melrano.mobile.feature.efs.loan.R
import textutils.SubtitleFormatter

/**
 * Views come from a 7-slot array filled by mapBindings; slot 0 is the root LinearLayout.
 */
class EfsLoanInfoBottomSheetBindingImpl private constructor(c: c?, view: View, os: Array<Any?>): EfsLoanInfoBottomSheetBinding(c as DataBindingComponent?, view, os[4] as LinearLayout , os[2] as TextView, os[1] as TextView
, os[3] as RecyclerView ) {
    @JvmField
    var mDirtyFlags = -1L

    @JvmField
    val headerField: DesignHeaderBasicField

    @kotlin.jvm.JvmOverloads
    constructor(c: c?, view: View) : this(c, view, ViewDataBinding.mapBindings(c, view, 7, null, sViewsWithIds))

    init {
        // the banner view is mapped but not bound
        os[6] as AdvFormatsBanner?

        this.container.setTag(null)
        this.titleView.setTag(null)
        this.subtitleView.setTag(null)
        (os[0] as LinearLayout).setTag(null)
        // Must be assigned before the setTag call on the next line, which goes through this field.
        headerField = os[5] as DesignHeaderBasicField
        this.headerField.setTag(null)
        this.recyclerView.setTag(null)

        setRootTag(view)
        invalidateAll()
    }

    /**
     * Accepts ids 26 (state) and 67 (view model); any other id returns false.
     */
    override fun setVariable(variableId: Int, variable:Any?):Boolean {
        var variableSet = true
        when (variableId) {
            26 -> {
                setState(variable as HeaderFieldState?)
            }
            67 -> {
                setViewModel(variable as InfoBottomSheetViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Bit 0x10 takes part only in the header-field mask 0x50, so a new state rebinds the header
     * field and leaves the rest of the sheet alone.
     */
    override fun setState(state: HeaderFieldState?) {
        this.state = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(26)
        requestRebind()
    }

    /**
     * Bit 0x20 is in every view-model mask, so a new view model rereads all its values and
     * re-registers all four LiveData.
     */
    override fun setViewModel(viewModel: InfoBottomSheetViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(67)
        requestRebind()
    }

    override fun hasPendingBindings():Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the flags with 0x40, which every mask below contains, so everything is rebound,
     * header field included.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * Slot numbers match the updateLiveDataRegistration calls: 0 title visibility, 1 items, 2
     * title, 3 container visibility.
     */
    override fun onFieldChange(localFieldId:Int, observable:Any?, fieldId:Int):Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelTitleVisibility(observable as LiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelItems(observable as LiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModelTitle(observable as LiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeViewModelContainerVisibility(observable as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelTitleVisibility(Observable:LiveData<*>?, fieldId: Int):Boolean {
        // Only fieldId 0, a change of the whole value, counts; the other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (0x1L)
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelItems(Observable:LiveData<*>?, fieldId: Int):Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (0x2L)
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTitle(Observable:LiveData<*>?, fieldId: Int):Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (0x4L)
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelContainerVisibility(Observable:LiveData<*>?, fieldId: Int):Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (0x8L)
            }
            return true
        }
        return false
    }

    override fun executeBindings(){
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
         val state:HeaderFieldState? = this.state
         val viewModel:InfoBottomSheetViewModel? = this.viewModel
         // the header field is rebound when the state changes or on a full rebind
         val stateDirtyFlags = dirtyFlags and 0x50L
         // These defaults are applied when the state bit is set but state is null: texts and
         // subtitle parts null, paddings 0, action button VISIBLE.
         var stateActionButtonText:CharSequence? = null
         var statePaddingBottom = 0
         var statePaddingLeft = 0
         var stateTitleStyle:DesignHeaderBasicField.TitleStyle? = null
         var stateSubtitleParts:List<*>? = null
         var statePaddingTop = 0
         var statePaddingRight = 0
         var stateActionButtonVisibility = View.VISIBLE
         var stateAppearance:HeaderFieldAppearance? = null
         var stateTitle:CharSequence? = null
         var stateSubtitle:CharSequence? = null
         if (stateDirtyFlags != 0L && state != null) {
             stateActionButtonText = state.actionButtonText
             statePaddingBottom = state.paddingBottom
             statePaddingLeft = state.paddingLeft
             stateTitleStyle = state.titleStyle
             stateSubtitleParts = state.subtitleParts
             statePaddingTop = state.paddingTop
             statePaddingRight = state.paddingRight
             stateActionButtonVisibility = state.actionButtonVisibility
             stateAppearance = state.appearance
             stateTitle = state.title
             stateSubtitle = state.subtitle
         }
         var viewModelTitle:String? = null
         var viewModelContainerVisibility = View.VISIBLE
         var viewModelToolbarTitle:String? = null
         var viewModelToolbarTitleVisibility = View.VISIBLE
         var viewModelTitleTextAppearance = 0
         var viewModelToolbarTitleTextAppearance = 0
         var viewModelTitleVisibility = View.VISIBLE
         var viewModelItems:List<*>? = null
         var viewModelAdapterDelegate:AdapterDelegate? = null
         // 0x6f covers 0x1 to 0x8, 0x20 and 0x40 but not 0x10, so a change to the state alone
         // skips every view-model read.
         if ((dirtyFlags and 0x6fL) != 0L) {

                if ((dirtyFlags and 0x60L) != 0L && viewModel != null) {
                    // With the toggle on, an empty toolbar title hides the subtitle view, e.g. ""
                    // gives GONE and "Loan" gives VISIBLE; with it off the view always stays
                    // VISIBLE.
                    if (viewModel.featureToggle.isEnabled()) {
                        viewModelToolbarTitleVisibility = if (viewModel.toolbarTitle.length == 0) View.GONE else View.VISIBLE
                    } else {
                        viewModelToolbarTitleVisibility = View.VISIBLE
                    }
                    // The toolbar title and its text appearance are written to subtitleView
                    // further down, not to a toolbar.
                    viewModelToolbarTitle = viewModel.toolbarTitle
                    viewModelToolbarTitleTextAppearance = viewModel.toolbarTitleTextAppearance
                    viewModelTitleTextAppearance = viewModel.titleTextAppearance
                }

                if ((dirtyFlags and 0x61L) != 0L) {
                    val titleVisibilityData = viewModel?.titleVisibility
                    updateLiveDataRegistration(0, titleVisibilityData)
                    // safeUnbox turns a missing value into 0, which equals View.VISIBLE, so a null
                    // LiveData or value leaves the title shown.
                    viewModelTitleVisibility = ViewDataBinding.safeUnbox(titleVisibilityData?.value)
                }

                if ((dirtyFlags and 0x62L) != 0L) {
                    val itemsData = viewModel?.items
                    // The adapter delegate is reread only with the items, so it changes only on an
                    // items, view-model or full rebind.
                    viewModelAdapterDelegate = viewModel?.adapterDelegate
                    updateLiveDataRegistration(1, itemsData)
                    viewModelItems = itemsData?.value
                }

                if ((dirtyFlags and 0x64L) != 0L) {
                    val titleData = viewModel?.title
                    updateLiveDataRegistration(2, titleData)
                    viewModelTitle = titleData?.value
                }

                if ((dirtyFlags and 0x68L) != 0L) {
                    val containerVisibilityData = viewModel?.containerVisibility
                    updateLiveDataRegistration(3, containerVisibilityData)
                    // As with the title, a missing container visibility unboxes to 0 and leaves
                    // the container VISIBLE.
                    viewModelContainerVisibility = ViewDataBinding.safeUnbox(containerVisibilityData?.value)
                }
        }
        if ((dirtyFlags and 0x68L) != 0L) {
            this.container.setVisibility(viewModelContainerVisibility)
        }
        if ((dirtyFlags and 0x61L) != 0L) {
            this.titleView.setVisibility(viewModelTitleVisibility)
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            b.a(this.titleView, viewModelTitle)
        }
        if ((dirtyFlags and 0x60L) != 0L) {
            // Text appearances are set only on API 23 and above; below that, the subtitle's
            // visibility and text are still applied.
            if (getBuildSdkInt() >= 23) {
                this.titleView.setTextAppearance(viewModelTitleTextAppearance)
                this.subtitleView.setTextAppearance(viewModelToolbarTitleTextAppearance)
            }
            this.subtitleView.setVisibility(viewModelToolbarTitleVisibility)
            b.a(this.subtitleView, viewModelToolbarTitle)
        }
        if (stateDirtyFlags != 0L) {
            HeaderFieldBindingAdapters.setAppearance(this.headerField, stateAppearance)
            this.headerField.setTitleText(stateTitle)
            this.headerField.setTitleStyle(stateTitleStyle)
            this.headerField.setSubtitleText(stateSubtitle)
            val field = this.headerField
            // A non-empty subtitleParts list replaces the subtitle set just above with the parts
            // joined by SubtitleFormatter; a null or empty list keeps state.subtitle.
            if (stateSubtitleParts != null && !stateSubtitleParts.isEmpty()) {
                field.setSubtitleText(SubtitleFormatter.join(field.getContext(), stateSubtitleParts))
            }
            this.headerField.setActionButtonText(stateActionButtonText)
            this.headerField.setActionButtonVisibility(stateActionButtonVisibility)
            // The four paddings are passed in left, top, right, bottom order.
            HeaderFieldBindingAdapters.setPaddings(this.headerField, statePaddingLeft, statePaddingTop, statePaddingRight, statePaddingBottom)
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            // The recycler receives the delegate and items read together in the 0x62 block; both
            // are null when no view model is set.
            RecyclerBindingAdapters.setItems(this.recyclerView, viewModelAdapterDelegate, viewModelItems, null, null)
        }
    }

    companion object {
        /**
         * Maps R.id.headerField to slot 6 for mapBindings.
         */
        @kotlin.jvm.JvmField val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.headerField, 6)
        }
    }
}
