/*
 * Copies the loan info header's LiveData values into its text views, shimmers, icon and root
 * layout. Each setter and each LiveData change callback ORs a bit into _dirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock, rereads only the
 * sources whose bits are set, re-registers its observers on them and writes only the affected
 * views. headerData supplies every displayed value through bindingData, while infoData is used
 * only when the root is clicked. An observed LiveData with local id n always maps to dirty bit 1
 * shl n.
 */
package ru.melrano.mobile.feature.efs.loan.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import bindingadapters.RecyclerBindingAdapters
import callback.ClickListener
import g6.c
import h6.b
import io.supercharge.shimmerlayout.ShimmerLayout
import loaninfo.LoanInfoHeaderState
import loaninfo.LoanInfoHeaderViewModel
import loaninfo.LoanInfoIntent
import loaninfo.LoanInfoViewModel
import mapper.IndexedMapper
import mediator.MediatorUpdater
import ru.melrano.mobile.core.advanced.components.shimmer.SmartyShimmerLayout
import shimmerbinding.ShimmerBindingAdapters

/**
 * The class is also the click handler behind mCallback46, so clicks on the root arrive in onClick.
 */
class EfsLoanFragmentLoanInfoHeaderBindingImpl : EfsLoanFragmentLoanInfoHeaderBinding,
        ClickListener.ClickHandler {
    /**
     * Holds the pending-change bits. Bits 0 to 13 are the observed LiveData ids, 0x4000 is
     * infoData, 0x8000 is headerData and 0x10000 is the full invalidation. Bits from 0x20000
     * upward are only ever set on the local copy inside executeBindings. Every access goes through
     * synchronized(this).
     */
    @JvmField var _dirtyFlags: Long = -1L

    @JvmField val rootLayout: ConstraintLayout

    /**
     * A single listener, built once in the constructor with this binding as its handler; it is
     * handed to the root layout together with the clickable flag.
     */
    @JvmField val mCallback46: ClickListener

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Snapshotting and clearing happen in one locked step, so a change that arrives during
        // binding sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = _dirtyFlags
            _dirtyFlags = 0L
        }

        val dataHeader = headerData
        var viewModelUiVisi: LoanInfoHeaderState? = null
        var backgroundAlpha = 0.0f
        var titleDescription: String? = null
        var footerText: String? = null
        var descriptionText: String? = null
        var rootDescription: String? = null
        var backgroundClickable = false
        var titleText: String? = null
        var subtitleShimmerVisibility = View.VISIBLE
        var footerVisible: Boolean? = null
        var iconVisible: Boolean? = null
        var subtitleText: String? = null
        var loading: Boolean? = null
        var loadingValue = false
        // 0x1bfff covers all LiveData bits plus headerData and the full invalidation, but not
        // 0x4000. Setting only infoData therefore reads nothing here.
        if (dirtyFlags and 0x1bfffL != 0L) {
            if (dataHeader != null) {
                // With a null headerData every source below stays null, and values fall back to
                // the defaults above, or to what safeUnbox gives for null.
                viewModelUiVisi = dataHeader.bindingData
            }
            // Each block tests its own bit together with 0x18000, which is headerData or the full
            // invalidation. For example, 0x18001 is bit 0, set by onChangeBackgroundAlpha, plus
            // those two, so one changed source rereads only itself.
            if (dirtyFlags and 0x18001L != 0L) {
                val backgroundAlphaData = viewModelUiVisi?.backgroundAlpha
                // Registering again on each pass keeps id 0 attached to the current header's
                // LiveData, so its later changes come back through onFieldChange(0).
                updateLiveDataRegistration(0, backgroundAlphaData)
                backgroundAlpha = ViewDataBinding.safeUnbox(backgroundAlphaData?.value)
            }
            if (dirtyFlags and 0x18004L != 0L) {
                val titleDescriptionData = viewModelUiVisi?.titleDescription
                updateLiveDataRegistration(2, titleDescriptionData)
                titleDescription = titleDescriptionData?.value
            }
            if (dirtyFlags and 0x18008L != 0L) {
                val footerData = viewModelUiVisi?.footer
                updateLiveDataRegistration(3, footerData)
                footerText = footerData?.value
            }
            if (dirtyFlags and 0x18010L != 0L) {
                val descriptionData = viewModelUiVisi?.description
                updateLiveDataRegistration(4, descriptionData)
                descriptionText = descriptionData?.value
            }
            if (dirtyFlags and 0x18040L != 0L) {
                val rootDescriptionData = viewModelUiVisi?.contentDescription
                updateLiveDataRegistration(6, rootDescriptionData)
                rootDescription = rootDescriptionData?.value
            }
            if (dirtyFlags and 0x18080L != 0L) {
                val clickableData = viewModelUiVisi?.clickable
                updateLiveDataRegistration(7, clickableData)
                backgroundClickable = ViewDataBinding.safeUnbox(clickableData?.value)
            }
            if (dirtyFlags and 0x18100L != 0L) {
                val titleData = viewModelUiVisi?.title
                updateLiveDataRegistration(8, titleData)
                titleText = titleData?.value
            }
            if (dirtyFlags and 0x18200L != 0L) {
                val visibilityData = viewModelUiVisi?.subtitleShimmerVisibility
                updateLiveDataRegistration(9, visibilityData)
                subtitleShimmerVisibility = ViewDataBinding.safeUnbox(visibilityData?.value)
            }
            if (dirtyFlags and 0x18400L != 0L) {
                // A new mapped LiveData, de-duplicated with distinctUntilChanged, is derived from
                // productState on each pass that reaches here and registered under id 10.
                val footerVisibleData = if (viewModelUiVisi != null) {
                    viewModelUiVisi.productState.map(IndexedMapper(12)).distinctUntilChanged()
                } else {
                    null
                }
                updateLiveDataRegistration(10, footerVisibleData)
                footerVisible = footerVisibleData?.value as Boolean?
            }
            if (dirtyFlags and 0x18800L != 0L) {
                // The icon visibility depends on both the details loading state and the product state
                val iconVisibleData = if (viewModelUiVisi != null) {
                    // The mediator combines detailsLoading and productState: a change in either
                    // source runs its SourceObserver, and distinctUntilChanged keeps repeated
                    // results from marking id 11 dirty.
                    val iconVisibleSource = MediatorLiveData<Boolean>()
                    iconVisibleSource.addSource(viewModelUiVisi.detailsLoading,
                            LoanInfoHeaderState.SourceObserver(MediatorUpdater(2, iconVisibleSource, viewModelUiVisi)))
                    iconVisibleSource.addSource(viewModelUiVisi.productState,
                            LoanInfoHeaderState.SourceObserver(MediatorUpdater(4, iconVisibleSource, viewModelUiVisi)))
                    iconVisibleSource.distinctUntilChanged()
                } else {
                    null
                }
                updateLiveDataRegistration(11, iconVisibleData)
                iconVisible = iconVisibleData?.value
            }
            if (dirtyFlags and 0x19000L != 0L) {
                val subtitleData = viewModelUiVisi?.subtitle
                updateLiveDataRegistration(12, subtitleData)
                subtitleText = subtitleData?.value
            }
            // 0x1a022 adds titleLoading (0x2) and detailsLoading (0x20) to loading (0x2000),
            // headerData and invalidation. Loading is read in those cases too, because both
            // shimmer results below depend on it as well as on their own source.
            if (dirtyFlags and 0x1a022L != 0L) {
                val loadingData = viewModelUiVisi?.loading
                updateLiveDataRegistration(13, loadingData)
                loading = loadingData?.value
                loadingValue = ViewDataBinding.safeUnbox(loading)
                // While loading, the shimmers follow the loading state instead of their own sources
                if (dirtyFlags and 0x1a002L != 0L) {
                    // Sets a routing bit on the local copy only. When not loading, 0x20000 is set
                    // so titleLoading is read below. When loading, 0x40000 is set, which nothing
                    // tests, so titleLoading is skipped.
                    dirtyFlags = if (loadingValue) dirtyFlags or 0x40000L else dirtyFlags or 0x20000L
                }
                if (dirtyFlags and 0x1a020L != 0L) {
                    // The same routing applies to details: 0x80000 when not loading, so
                    // detailsLoading is read, and 0x100000 otherwise.
                    dirtyFlags = if (loadingValue) dirtyFlags or 0x100000L else dirtyFlags or 0x80000L
                }
            }
        }

        var titleShimmering = false
        // Reached only on a pass where loading is false; on a loading pass titleLoading is neither
        // read nor registered again.
        if (dirtyFlags and 0x20000L != 0L) {
            val titleLoadingData = viewModelUiVisi?.titleLoading
            updateLiveDataRegistration(1, titleLoadingData)
            titleShimmering = ViewDataBinding.safeUnbox(titleLoadingData?.value)
        }

        var detailsShimmering = false
        if (dirtyFlags and 0x80000L != 0L) {
            val detailsLoadingData = if (viewModelUiVisi != null) {
                viewModelUiVisi.detailsLoading.distinctUntilChanged()
            } else {
                null
            }
            updateLiveDataRegistration(5, detailsLoadingData)
            detailsShimmering = ViewDataBinding.safeUnbox(detailsLoadingData?.value)
        }

        // Title shimmer rule: a true loading forces it on, otherwise it takes titleLoading's
        // value. With loading=false and titleLoading=true, 0x20000 is set and the result is true.
        // With loading=true and titleLoading=false, the result is still true. With none of these
        // bits set, the value is not applied.
        val titleShimmerFlags = dirtyFlags and 0x1a002L
        if (titleShimmerFlags != 0L) {
            if (loadingValue) {
                titleShimmering = true
            }
        } else {
            titleShimmering = false
        }
        // The details result follows the same rule and drives both the subtitle shimmer and the
        // description shimmer.
        val detailsShimmerFlags = dirtyFlags and 0x1a020L
        if (detailsShimmerFlags != 0L) {
            if (loadingValue) {
                detailsShimmering = true
            }
        } else {
            detailsShimmering = false
        }

        if (dirtyFlags and 0x19000L != 0L) {
            b.a(subtitleView, subtitleText)
        }
        if (dirtyFlags and 0x18200L != 0L) {
            // The visibility of subtitleShimmer comes from its own source, separately from the
            // activity set just below.
            subtitleShimmer.visibility = subtitleShimmerVisibility
        }
        if (detailsShimmerFlags != 0L) {
            ShimmerBindingAdapters.setShimmerActive(subtitleShimmer, detailsShimmering)
            ShimmerBindingAdapters.setShimmerActive(descriptionShimmer, detailsShimmering)
        }
        if (dirtyFlags and 0x18010L != 0L) {
            b.a(descriptionView, descriptionText)
        }
        // contentDescription is written only when ViewDataBinding reports a build SDK level of at
        // least 4; the root description below uses the same check.
        if (dirtyFlags and 0x18004L != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            titleView.contentDescription = titleDescription
        }
        if (dirtyFlags and 0x18100L != 0L) {
            b.a(titleView, titleText)
        }
        if (titleShimmerFlags != 0L) {
            ShimmerBindingAdapters.setShimmerActive(titleShimmer, titleShimmering)
        }
        if (dirtyFlags and 0x18800L != 0L) {
            RecyclerBindingAdapters.setVisible(iconView, iconVisible)
        }
        if (dirtyFlags and 0x18008L != 0L) {
            b.a(footerView, footerText)
        }
        if (dirtyFlags and 0x18400L != 0L) {
            RecyclerBindingAdapters.setVisible(footerView, footerVisible)
        }
        // The footer shimmer takes the nullable loading value directly, without a
        // titleLoading-style override. Its mask 0x1a000 is loading plus headerData and
        // invalidation.
        if (dirtyFlags and 0x1a000L != 0L) {
            ShimmerBindingAdapters.setShimmerActive(footerShimmer, loading)
        }
        if (dirtyFlags and 0x18001L != 0L) {
            h6.c.c(rootLayout, backgroundAlpha)
        }
        if (dirtyFlags and 0x18040L != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            rootLayout.contentDescription = rootDescription
        }
        if (dirtyFlags and 0x18080L != 0L) {
            // mCallback46 is passed again on each change to clickable. Clicks then reach onClick,
            // which reads infoData and not headerData.
            h6.c.b(rootLayout, mCallback46, backgroundClickable)
        }
    }

    /**
     * mapBindings collects the layout's 10 tagged views into an array by index, and the private
     * constructor casts each slot to its view type.
     */
    constructor(bindingComponent: c?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null))

    /**
     * Slot 0, the root ConstraintLayout, is kept in this class; slots 1 to 9 go to the superclass.
     */
    private constructor(bindingComponent: c?, root: View, bindings: Array<Any?>) : super(bindingComponent, root,
            bindings[4] as TextView, bindings[3] as SmartyShimmerLayout, bindings[6] as TextView,
            bindings[5] as SmartyShimmerLayout, bindings[2] as TextView, bindings[1] as SmartyShimmerLayout,
            bindings[7] as ImageView, bindings[9] as TextView, bindings[8] as ShimmerLayout) {
        // The view tags are only needed while mapBindings finds the views, so they are reset to
        // null afterwards.
        subtitleView.tag = null
        subtitleShimmer.tag = null
        descriptionView.tag = null
        descriptionShimmer.tag = null
        titleView.tag = null
        titleShimmer.tag = null
        iconView.tag = null
        footerView.tag = null
        footerShimmer.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        setRootTag(root)
        mCallback46 = ClickListener(this)
        // Marks everything dirty with 0x10000, so the first executeBindings pass reads every
        // source. This replaces the -1 that the field initializer set.
        invalidateAll()
    }

    /**
     * Id 43 routes to setInfoData and 67 to setHeaderData; any other id returns false because this
     * layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (43 == variableId) {
            setInfoData(variable as LoanInfoViewModel?)
        } else {
            if (67 != variableId) {
                return false
            }
            setHeaderData(variable as LoanInfoHeaderViewModel?)
        }
        return true
    }

    override fun setInfoData(infoData: LoanInfoViewModel?) {
        this.infoData = infoData
        synchronized(this) {
            // 0x4000 appears in none of the masks in executeBindings, so this schedules a pass
            // that writes no view; infoData is only read on click.
            _dirtyFlags = _dirtyFlags or 0x4000L
        }
        notifyPropertyChanged(43)
        requestRebind()
    }

    override fun setHeaderData(headerData: LoanInfoHeaderViewModel?) {
        this.headerData = headerData
        synchronized(this) {
            // 0x8000 is part of every header mask, so a new header rereads and re-registers every
            // source that the current loading state reaches.
            _dirtyFlags = _dirtyFlags or 0x8000L
        }
        notifyPropertyChanged(67)
        requestRebind()
    }

    /**
     * Returns true after construction and after any change, until executeBindings clears the
     * flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x10000 alone is enough: every mask tested on the
            // snapshot includes it.
            _dirtyFlags = 65536L
        }
        requestRebind()
    }

    /**
     * Local id n comes from updateLiveDataRegistration(n, ...) in executeBindings, and the handler
     * for it sets bit 1 shl n. Unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeBackgroundAlpha(`object` as MutableLiveData<*>?, fieldId)
            1 -> return onChangeTitleLoading(`object` as LiveData<*>?, fieldId)
            2 -> return onChangeTitleDescription(`object` as LiveData<*>?, fieldId)
            3 -> return onChangeFooter(`object` as LiveData<*>?, fieldId)
            4 -> return onChangeDescription(`object` as LiveData<*>?, fieldId)
            5 -> return onChangeDetailsLoading(`object` as LiveData<*>?, fieldId)
            6 -> return onChangeContentDescription(`object` as LiveData<*>?, fieldId)
            7 -> return onChangeClickable(`object` as LiveData<*>?, fieldId)
            8 -> return onChangeTitle(`object` as LiveData<*>?, fieldId)
            9 -> return onChangeSubtitleShimmerVisibility(`object` as MutableLiveData<*>?, fieldId)
            10 -> return onChangeFooterVisible(`object` as LiveData<*>?, fieldId)
            11 -> return onChangeIconVisible(`object` as LiveData<*>?, fieldId)
            12 -> return onChangeSubtitle(`object` as LiveData<*>?, fieldId)
            13 -> return onChangeLoading(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    /**
     * Each onChange handler follows this pattern: only fieldId 0 counts as a change, the handler
     * ORs its own bit, and the true result lets the base class schedule the rebind.
     */
    private fun onChangeBackgroundAlpha(data: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeTitleLoading(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeTitleDescription(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeFooter(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeDescription(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x10L
        }
        return true
    }

    private fun onChangeDetailsLoading(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x20L
        }
        return true
    }

    private fun onChangeContentDescription(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x40L
        }
        return true
    }

    private fun onChangeClickable(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x80L
        }
        return true
    }

    private fun onChangeTitle(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x100L
        }
        return true
    }

    private fun onChangeSubtitleShimmerVisibility(data: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x200L
        }
        return true
    }

    private fun onChangeFooterVisible(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x400L
        }
        return true
    }

    private fun onChangeIconVisible(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x800L
        }
        return true
    }

    private fun onChangeSubtitle(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x1000L
        }
        return true
    }

    private fun onChangeLoading(data: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x2000L
        }
        return true
    }

    /**
     * sourceId is not used, since mCallback46 is the only listener. When infoData is null the
     * click is ignored.
     */
    override fun onClick(sourceId: Int, view: View?) {
        val viewModel = infoData
        if (viewModel != null) {
            // productInfo must hold a value when the root is clicked; the !! throws a
            // NullPointerException otherwise.
            val sourceParam = viewModel.productInfo.value!!.source
            viewModel.dispatch(LoanInfoIntent.ImageSource(sourceParam))
        }
    }

}
