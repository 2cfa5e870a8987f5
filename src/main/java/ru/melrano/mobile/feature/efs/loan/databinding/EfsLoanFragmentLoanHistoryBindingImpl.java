/*
 * Binds the history screen to a TextFormatter. Its loading and items LiveData values decide
 * whether the progress bar, an info field or the list is shown, and the items reach the list
 * through the adapter delegate. The constructor maps the layout's views into a six-entry array and
 * triggers a full first pass. setData, invalidateAll and LiveData callbacks through onFieldChange
 * set bits in dirtyFlags, which executeBindings consumes. The bits are: 1 loading changed, 2 items
 * changed, 4 data set, 8 full rebind; higher bits are derived during a pass.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import recyclerbinding.AdapterDelegate;
import recyclerbinding.RecyclerBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import dH2.TextFormatter;

import g6.c;

import java.util.List;

import ru.sber.nova.components.readonly.DesignInfoProcessField;
import ru.melrano.mobile.feature.efs.loan.R;

public final class EfsLoanFragmentLoanHistoryBindingImpl extends EfsLoanFragmentLoanHistoryBinding {
    public static final SparseIntArray viewIdToIndex;
    /**
     * Reached only through the bindings array at index 3; shown when loading is false and the
     * items list is empty.
     */
    public final DesignInfoProcessField infoField;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 4);
        sparseIntArray.put(R.id.toolbar, 5);
    }

    public EfsLoanFragmentLoanHistoryBindingImpl(c dataBindingComponent, View view) {
        // Collects the inflated views into an array of 6 entries, using viewIdToIndex for appBar
        // and toolbar; the private constructor picks them out by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIdToIndex));
    }

    private EfsLoanFragmentLoanHistoryBindingImpl(c dataBindingComponent, View view, Object[] bindings) {
        // Array indices: 0 content layout, 1 progress bar, 2 list, 3 info field, 4 app bar, 5
        // toolbar.
        super(dataBindingComponent, view, (ProgressBar) bindings[1], (ConstraintLayout) bindings[0], (Toolbar) bindings[5], (RecyclerView) bindings[2]);
        AppBarLayout layout = (AppBarLayout) bindings[4];
        this.dirtyFlags = -1L;
        this.infoField = (DesignInfoProcessField) bindings[3];
        this.infoField.setTag(null);
        this.progressBar.setTag(null);
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        // invalidateAll replaces the initial -1 with 8 and schedules the first pass, which sets
        // every view.
        invalidateAll();
    }

    @Override // ru.melrano.mobile.feature.efs.loan.databinding.EfsLoanFragmentLoanHistoryBinding
    public final void setData(TextFormatter textFormatter) {
        this.data = textFormatter;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TextFormatter data = this.data;
        // 0xf covers all four base bits, so any pending change re-reads loading. Items are fetched
        // in this block only under 0xe (items, data, full).
        long loadingFlags = dirtyFlags & 0xfL;
        boolean infoVisible = false;
        AdapterDelegate adapterDelegate;
        LiveData itemsLiveData;
        List list;
        Boolean loading;
        boolean notLoading;
        if (loadingFlags != 0L) {
            if ((dirtyFlags & 0xeL) != 0L) {
                if (data != null) {
                    adapterDelegate = data.adapterDelegate;
                    itemsLiveData = data.items;
                } else {
                    itemsLiveData = null;
                    adapterDelegate = null;
                }
                updateLiveDataRegistration(1, itemsLiveData);
                if (itemsLiveData != null) {
                    list = (List) itemsLiveData.getValue();
                } else {
                    list = null;
                }
            } else {
                itemsLiveData = null;
                list = null;
                adapterDelegate = null;
            }
            LiveData loadingLiveData;
            if (data != null) {
                loadingLiveData = data.loading;
            } else {
                loadingLiveData = null;
            }
            updateLiveDataRegistration(0, loadingLiveData);
            if (loadingLiveData != null) {
                loading = (Boolean) loadingLiveData.getValue();
            } else {
                loading = null;
            }
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            notLoading = !isLoading;
            if (loadingFlags != 0L) {
                // When not loading, the item list decides between the info field and the list.
                if (!isLoading) {
                    // Not loading sets 0x80 and 0x20, which gate the empty check below. The
                    // loading branch's bits 0x40 and 0x10 skip that check, so the list is not
                    // inspected while loading.
                    dirtyFlags |= 0xa0L;
                } else {
                    dirtyFlags |= 0x50L;
                }
            }
        } else {
            notLoading = false;
            loading = null;
            itemsLiveData = null;
            list = null;
            adapterDelegate = null;
        }
        boolean empty;
        boolean notEmpty;
        if ((dirtyFlags & 0xa0L) != 0L) {
            if (data != null) {
                itemsLiveData = data.items;
            }
            // Items are re-read here because the first block fetches them only under 0xe; when
            // only loading changed, list would otherwise still be null.
            updateLiveDataRegistration(1, itemsLiveData);
            if (itemsLiveData != null) {
                list = (List) itemsLiveData.getValue();
            }
            if (list != null) {
                empty = list.isEmpty();
            } else {
                // A null list counts as not empty, so with no items value yet, the list view
                // rather than the info field is shown once loading ends.
                empty = false;
            }
            notEmpty = (0x20L & dirtyFlags) != 0L ? !empty : false;
        } else {
            empty = false;
            notEmpty = false;
        }
        long visibilityFlags = 0xfL & dirtyFlags;
        boolean listVisible;
        if (visibilityFlags != 0L) {
            // Example: not loading with an empty list shows the info field and hides the list, and
            // not loading with items does the reverse. Loading hides both and shows the progress
            // bar.
            listVisible = notLoading && notEmpty;
            if (notLoading) {
                infoVisible = empty;
            }
        } else {
            listVisible = false;
        }
        if (visibilityFlags != 0L) {
            RecyclerBindingAdapters.setVisible(this.infoField, infoVisible);
            RecyclerBindingAdapters.setVisible(this.recyclerView, listVisible);
        }
        if ((0xdL & dirtyFlags) != 0L) {
            // 0xd (loading, data, full) leaves out the items bit because the progress bar depends
            // only on loading; the Boolean is passed as is, null included.
            RecyclerBindingAdapters.setVisible(this.progressBar, loading);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            RecyclerBindingAdapters.setItems(this.recyclerView, adapterDelegate, list, null, null);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is in every base mask tested (0xf, 0xe, 0xd), so assigning it covers whatever was
            // pending.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Slots 0 and 1 are the loading and items registrations made in executeBindings. Only fieldId
     * 0, the whole-value change, dirties the binding.
     */
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeDataLoading((LiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeDataItems((LiveData) object, fieldId);
    }

    private boolean onChangeDataLoading(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDataItems(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts only variable 67, the id setData announces; other ids return false.
        if (67 != variableId) {
            return false;
        }
        setData((TextFormatter) variable);
        return true;
    }
}
