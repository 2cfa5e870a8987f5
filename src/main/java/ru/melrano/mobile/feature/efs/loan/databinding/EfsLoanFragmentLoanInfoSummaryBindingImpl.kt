/*
 * Keeps a loan-info summary header (collapsing toolbar, image pager with page indicator, image,
 * title and subtitle) in step with the header of a LoanInfoViewModel, and turns a click on the
 * image into a LoanInfoIntent. Every change is recorded as a bit OR-ed into mDirtyFlags:
 * setInfoData sets 0x20, invalidateAll sets 0x40, and each observed LiveData sets one of 0x1 to
 * 0x10 through onFieldChange. After requestRebind, executeBindings takes and clears those bits
 * under the lock. It rereads only the values whose own bit or 0x20/0x40 is set, re-registers that
 * LiveData under local ids 0 to 4, and writes the results to the views.
 */
package ru.melrano.mobile.feature.efs.loan.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import bindingadapters.RecyclerBindingAdapters
import callback.ClickListener
import clickbinding.ClickBindingAdapters
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import g6.c
import h6.b
import loaninfo.LoanInfoIntent
import loaninfo.LoanInfoViewModel
import ru.sber.nova.core.view.viewpager.indicator.StretchPageIndicator
import ru.melrano.mobile.core.view.SyncedViewPager
import ru.melrano.mobile.feature.efs.loan.R

/**
 * Views come from a 10-slot array filled by mapBindings; R.id.scrollview lands in slot 7 and is
 * passed on as the AppBarLayout, slot 0 is the root CoordinatorLayout.
 */
class EfsLoanFragmentLoanInfoSummaryBindingImpl private constructor(c: c?, view: View, os: Array<Any?>): EfsLoanFragmentLoanInfoSummaryBinding(c, view, os[7] as AppBarLayout? , os[1] as CollapsingToolbarLayout? , os[9] as SyncedViewPager? , os[2] as SyncedViewPager? , os[6] as StretchPageIndicator? , os[8] as Toolbar? , os[5] as ImageView?
, os[4] as TextView? , os[3] as TextView? ), ClickListener.ClickHandler {
    @JvmField
    var mDirtyFlags = -1L

    @JvmField
    val callback: ClickListener

    @kotlin.jvm.JvmOverloads
    constructor(c: c?, view: View) : this(c, view, ViewDataBinding.mapBindings(c, view, 10, null, sViewsWithIds))

    init {

        // Tags are cleared on the bound views once they have been mapped into their slots.
        this.collapsingToolbar.setTag(null)
        this.secondaryPager.setTag(null)
        (os[0] as CoordinatorLayout).setTag(null)
        this.pageIndicator.setTag(null)
        this.imageView.setTag(null)
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)

        setRootTag(view)
        // listeners
        callback = ClickListener(this)
        // callback is assigned before the rebind is requested, so it exists when the 0x40 pass
        // attaches it to imageView.
        invalidateAll()
    }

    /**
     * Only variable id 67 is accepted; any other id returns false so the caller knows nothing was
     * set.
     */
    override fun setVariable(variableId: Int, variable:Any?):Boolean {
        var variableSet = true
        when (variableId) {
            67 -> {
                setInfoData(variable as LoanInfoViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Bit 0x20 is contained in every header mask, so a new view model makes every header value be
     * reread and re-registered on the next pass.
     */
    override fun setInfoData(infoData: LoanInfoViewModel?) {
        this.infoData = infoData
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
     * Replaces the flags instead of OR-ing; 0x40 alone is enough because every mask tested in
     * executeBindings includes it.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 alpha, 1 subtitle, 2 image
     * visibility, 3 title visibility, 4 title. Returning true marks that slot as dirty.
     */
    override fun onFieldChange(localFieldId:Int, observable:Any?, fieldId:Int):Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeInfoDataHeaderImageAlpha(observable as LiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeInfoDataSubtitle(observable as LiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeInfoDataIsImageVisible(observable as LiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeInfoDataIsTitleVisible(observable as LiveData<*>?, fieldId)
            }
            4 -> {
                return onChangeInfoDataTitle(observable as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeInfoDataHeaderImageAlpha(Observable:LiveData<*>?, fieldId: Int):Boolean {
        // Only fieldId 0, a change of the whole value, marks the slot dirty; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (0x1L)
            }
            return true
        }
        return false
    }

    private fun onChangeInfoDataSubtitle(Observable:LiveData<*>?, fieldId: Int):Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (0x2L)
            }
            return true
        }
        return false
    }

    private fun onChangeInfoDataIsImageVisible(Observable:LiveData<*>?, fieldId: Int):Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (0x4L)
            }
            return true
        }
        return false
    }

    private fun onChangeInfoDataIsTitleVisible(Observable:LiveData<*>?, fieldId: Int):Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (0x8L)
            }
            return true
        }
        return false
    }

    private fun onChangeInfoDataTitle(Observable:LiveData<*>?, fieldId: Int):Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or (0x10L)
            }
            return true
        }
        return false
    }

    override fun executeBindings(){
        var dirtyFlags = 0L
        synchronized(this) {
            // Clearing the flags inside the lock means a change that arrives while the views are
            // being written sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
         val inInfoData:LoanInfoViewModel? = infoData
         var infoDataHeaderContainerHeight = 0.0f
         var infoDataTitle:String? = null
         var infoDataHeaderImageAlpha = 0.0f
         var infoDataIsImageVisible:Boolean? = null
         var infoDataIsTitleVisible:Boolean? = null
         var infoDataSubtitle:String? = null
         if ((dirtyFlags and 0x7fL) != 0L) {
                val header = inInfoData?.header

                // Example: 0x61 is 0x40 | 0x20 | 0x1. A change to alpha alone (0x1) passes this
                // test, but it fails 0x62, so the subtitle is neither reread nor reapplied.
                if ((dirtyFlags and 0x61L) != 0L) {
                    val headerImageAlphaData = header?.headerImageAlpha
                    // Registration moves the observer to the current LiveData, or drops it when
                    // header is null.
                    updateLiveDataRegistration(0, headerImageAlphaData)
                    // safeUnbox turns a missing value into 0.0f, which makes the pager and
                    // indicator fully transparent.
                    infoDataHeaderImageAlpha = ViewDataBinding.safeUnbox(headerImageAlphaData?.value)
                }

                if ((dirtyFlags and 0x62L) != 0L) {
                    val subtitleData = header?.subtitle
                    updateLiveDataRegistration(1, subtitleData)
                    infoDataSubtitle = subtitleData?.value
                }

                if ((dirtyFlags and 0x64L) != 0L) {
                    val isImageVisibleData: LiveData<Boolean>?
                    if (header != null) {
                        // the image visibility is recomputed whenever any of its sources changes
                        val mediator = MediatorLiveData<Boolean>()
                        mediator.addSource(header.content) { mediator.value = header.isImageVisible() }
                        mediator.addSource(header.images) { mediator.value = header.isImageVisible() }
                        mediator.addSource(header.selectedPosition) { mediator.value = header.isImageVisible() }
                        mediator.addSource(header.isExpanded) { mediator.value = header.isImageVisible() }
                        // distinctUntilChanged keeps equal consecutive results from marking slot 2
                        // dirty again.
                        isImageVisibleData = mediator.distinctUntilChanged()
                    } else {
                        isImageVisibleData = null
                    }
                    updateLiveDataRegistration(2, isImageVisibleData)
                    infoDataIsImageVisible = isImageVisibleData?.value
                }

                if ((dirtyFlags and 0x68L) != 0L) {
                    val isTitleVisibleData = header?.isTitleVisible
                    updateLiveDataRegistration(3, isTitleVisibleData)
                    infoDataIsTitleVisible = isTitleVisibleData?.value
                }

                // headerContainerHeight is a plain value, not LiveData, so it is read only on a
                // new view model or a full rebind; with a null header it stays 0.0f.
                if ((dirtyFlags and 0x60L) != 0L && header != null) {
                    infoDataHeaderContainerHeight = header.headerContainerHeight
                }

                if ((dirtyFlags and 0x70L) != 0L) {
                    val titleData = header?.title
                    updateLiveDataRegistration(4, titleData)
                    infoDataTitle = titleData?.value
                }
        }
        if ((dirtyFlags and 0x60L) != 0L) {
            val layoutParams = this.collapsingToolbar.getLayoutParams()
            // The float height is truncated toward zero, e.g. 120.7f gives 120 px; with no header
            // the toolbar height becomes 0.
            layoutParams.height = infoDataHeaderContainerHeight.toInt()
            this.collapsingToolbar.setLayoutParams(layoutParams)
        }
        // The same alpha is applied to both the secondary pager and its page indicator.
        if ((dirtyFlags and 0x61L) != 0L && getBuildSdkInt() >= 11) {
            this.secondaryPager.setAlpha(infoDataHeaderImageAlpha)
            this.pageIndicator.setAlpha(infoDataHeaderImageAlpha)
        }
        if ((dirtyFlags and 0x40L) != 0L) {
            // The click callback is attached only on a full rebind, not each time the data
            // changes.
            ClickBindingAdapters.setOnClick(this.imageView, callback)
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            RecyclerBindingAdapters.setVisible(this.imageView, infoDataIsImageVisible)
        }
        if ((dirtyFlags and 0x70L) != 0L) {
            b.a(this.titleText, infoDataTitle)
        }
        if ((dirtyFlags and 0x68L) != 0L) {
            RecyclerBindingAdapters.setVisible(this.titleText, infoDataIsTitleVisible)
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            b.a(this.subtitleText, infoDataSubtitle)
        }
    }

    /**
     * sourceView is ignored; without a view model the click does nothing, otherwise the key of the
     * currently selected item is sent as ImageClicked.
     */
    override fun onClick(sourceView: Int, callBackArg_0:android.view.View?) {
        val inInfoData = infoData
        if (inInfoData != null) {
            val key = inInfoData.selectedItem.value!!.key()
            inInfoData.dispatch(LoanInfoIntent.ImageClicked(key))
        }
    }

    companion object {
        /**
         * Maps view ids to array slots for mapBindings: scrollview to 7, toolbar to 8,
         * secondaryPager to 9.
         */
        @kotlin.jvm.JvmField val sViewsWithIds = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.scrollview, 7)
            sViewsWithIds.put(R.id.toolbar, 8)
            sViewsWithIds.put(R.id.secondaryPager, 9)
        }
    }
}
