/*
 * Binds the norne-lix layout by observing four LiveData fields of NorneLixViewModel and pushing
 * their values into the views in executeBindings. Changes are tracked as bits in dirtyFlags: 1
 * title, 2 content visibility, 4 progress visibility, 8 items, 16 view model replaced, 32 full
 * invalidation. The LiveData callbacks and setViewModel set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, re-registers the observers it needs
 * and updates only the views whose bits are set.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.databinding;

import recyclerbinding.AdapterDelegate;
import recyclerbinding.RecyclerBindingAdapters;

import callback.ClickListener;

import androidx.databinding.adapters.ViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.StableInsetsCollapsingToolbarLayout;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import efs.nornelix.fields.NorneLixViewModel;
import ru.melrano.mobile.feature.efs.selfemployed.impl.R;

public final class EfsSelfEmployedNorneLixBindingImpl extends EfsSelfEmployedNorneLixBinding implements ClickListener.Listener {

    /**
     * Maps fixed view ids to slots 5 to 10 of the mapBindings array. The constructor reads slots 0
     * to 4 for the frame layout, progress bar, coordinator layout, recycler view and button.
     */
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
    public final ClickListener clickListener;
    /**
     * Starts at -1 (every bit set) until the constructor's invalidateAll replaces it with 32.
     */
    public long dirtyFlags = -1L;
    public final ProgressBar progressBar;

    static {
        VIEW_ID_INDEXES.put(R.id.norne_lix_content_layout, 5);
        VIEW_ID_INDEXES.put(R.id.header, 6);
        VIEW_ID_INDEXES.put(R.id.collapsing_toolbar, 7);
        VIEW_ID_INDEXES.put(R.id.toolbar, 8);
        VIEW_ID_INDEXES.put(R.id.norne_lix_title, 9);
        VIEW_ID_INDEXES.put(R.id.norne_lix_scroll_view, 10);
    }

    public EfsSelfEmployedNorneLixBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // Eleven slots cover indices 0 to 10, which the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_ID_INDEXES));
    }

    private EfsSelfEmployedNorneLixBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                (AppBarLayout) bindings[6],
                (AppCompatButton) bindings[4],
                (NestedScrollView) bindings[10],
                (TextView) bindings[9],
                (RecyclerView) bindings[3],
                (CoordinatorLayout) bindings[2],
                (FrameLayout) bindings[0],
                (Toolbar) bindings[8]);
        StableInsetsCollapsingToolbarLayout stableInsetsCollapsingToolbarLayout = (StableInsetsCollapsingToolbarLayout) bindings[7];
        LinearLayout linearLayout = (LinearLayout) bindings[5];
        // Tags on the bound views are cleared after mapping, and setRootTag then ties the root
        // view to this binding.
        this.button.setTag(null);
        ProgressBar progressBar = (ProgressBar) bindings[1];
        this.progressBar = progressBar;
        progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        // The listener calls back into onClick with source id 1.
        this.clickListener = new ClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets every view, including the click
        // listener, which only bit 32 installs.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        // index is the registration slot given to updateLiveDataRegistration: 0 title, 1 content
        // visibility, 2 progress visibility, 3 items. Any other index reports no change.
        if (index == 0) {
            return onChangeViewModelTitle((LiveData<String>) obj, fieldId);
        }

        if (index == 1) {
            return onChangeViewModelIsContentVisible((LiveData<Boolean>) obj, fieldId);
        }

        if (index == 2) {
            return onChangeViewModelIsProgressVisible((LiveData<Boolean>) obj, fieldId);
        }

        if (index == 3) {
            return onChangeViewModelAdapter((MutableLiveData) obj, fieldId);
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 67 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows the variable was not set.
        if (67 == variableId) {
            setViewModel((NorneLixViewModel) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        // Reading and clearing the flags under the lock means a change that arrives during the
        // update sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NorneLixViewModel viewModel = super.viewModel;
        String title;
        Boolean isContentVisible;
        int contentVisibility;
        AdapterDelegate adapterDelegate;
        List items;
        Boolean isProgressVisible;
        // 0x3f covers bits 1 through 32. Values from the view model are read only if one of these
        // bits is set; otherwise all stay null and visibility defaults to VISIBLE.
        if ((flags & 0x3fL) != 0L) {
            // 0x31 is 32|16|1, so the title is re-read on full invalidation, on a new view model
            // or on a title change. For example, a title-only change (flags 1) skips the other
            // three reads.
            if ((flags & 0x31L) != 0L) {
                LiveData titleData = viewModel != null ? viewModel.title : null;
                // Registering slot 0 on every pass keeps the observed LiveData in step with the
                // current view model.
                updateLiveDataRegistration(0, titleData);
                title = titleData != null ? (String) titleData.getValue() : null;
            } else {
                title = null;
            }

            long contentFlags = flags & 0x32L;
            if (contentFlags != 0L) {
                LiveData contentVisibleData = viewModel != null ? viewModel.isContentVisible : null;
                updateLiveDataRegistration(1, contentVisibleData);
                isContentVisible = contentVisibleData != null ? (Boolean) contentVisibleData.getValue() : null;
                // safeUnbox maps a null Boolean to false. A missing view model or an unset value
                // therefore gives contentVisibility GONE for the button.
                boolean contentShown = ViewDataBinding.safeUnbox(isContentVisible);
                if (contentFlags != 0L) {
                    flags |= contentShown ? 128L : 64L;
                }
                if (!contentShown) {
                    contentVisibility = View.GONE;
                } else {
                    contentVisibility = View.VISIBLE;
                }
            } else {
                isContentVisible = null;
                contentVisibility = View.VISIBLE;
            }

            // 0x38 is 32|16|8. The adapter delegate is taken straight from the view model, and
            // only the items LiveData is observed.
            if ((flags & 0x38L) != 0L) {
                LiveData itemsData;
                if (viewModel != null) {
                    adapterDelegate = viewModel.adapterDelegate;
                    itemsData = viewModel.items;
                } else {
                    adapterDelegate = null;
                    itemsData = null;
                }
                updateLiveDataRegistration(3, itemsData);
                items = itemsData != null ? (List) itemsData.getValue() : null;
            } else {
                adapterDelegate = null;
                items = null;
            }

            // 0x34 is 32|16|4, covering the progress flag together with full invalidation and a
            // view-model change.
            if ((flags & 0x34L) != 0L) {
                LiveData progressVisibleData = viewModel != null ? viewModel.isProgressVisible : null;
                updateLiveDataRegistration(2, progressVisibleData);
                isProgressVisible = progressVisibleData != null ? (Boolean) progressVisibleData.getValue() : null;
            } else {
                isProgressVisible = null;
            }
        } else {
            isProgressVisible = null;
            title = null;
            isContentVisible = null;
            adapterDelegate = null;
            items = null;
            contentVisibility = View.VISIBLE;
        }

        // Both views follow content visibility: the button through the computed contentVisibility,
        // the coordinator layout through the raw Boolean handed to setVisible.
        if ((flags & 0x32L) != 0L) {
            this.button.setVisibility(contentVisibility);
            RecyclerBindingAdapters.setVisible(this.coordinatorLayout, isContentVisible);
        }

        // Bit 32 is set only by invalidateAll, so the click listener is installed on the first or
        // a full rebind, not on each view-model change.
        if ((flags & 0x20L) != 0L) {
            ViewBindingAdapter.setOnClick(this.button, this.clickListener);
        }

        if ((flags & 0x31L) != 0L) {
            // The title LiveData supplies the button's text.
            TextViewBindingAdapter.setText(this.button, title);
        }

        if ((flags & 0x34L) != 0L) {
            RecyclerBindingAdapters.setVisible(this.progressBar, isProgressVisible);
        }

        // items and adapterDelegate come from the same view model, so a new view model swaps both
        // in one setItems call.
        if ((flags & 0x38L) != 0L) {
            RecyclerBindingAdapters.setItems(this.recyclerView, adapterDelegate, items, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        // Resets the flags to 32 alone and discards other pending bits. This loses nothing,
        // because every branch mask in executeBindings (0x31, 0x32, 0x34, 0x38, 0x20) includes 32.
        synchronized(this){dirtyFlags = 32L;}
        requestRebind();
    }

    // A field id of 0 means the whole observable changed.
    private boolean onChangeViewModelAdapter(MutableLiveData items, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsContentVisible(LiveData<Boolean> isContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each handler sets only its own bit, so the next pass refreshes only that view. For example,
     * a progress change sets 4, and only the 0x34 branch runs.
     */
    private boolean onChangeViewModelIsProgressVisible(LiveData<Boolean> isProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(LiveData<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onClick(int sourceId, View view) {
        // sourceId is ignored. A click reaches the view model's onButtonClick only when both the
        // view model and that listener are non-null; otherwise it is dropped.
        NorneLixViewModel viewModel = super.viewModel;
        if (viewModel != null) {
            View.OnClickListener listener = viewModel.onButtonClick;
            if (listener != null) {
                listener.onClick(view);
            }
        }
    }

    @Override
    public void setViewModel(NorneLixViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized(this) {
            // Bit 16 makes the next pass re-read all four observables from the new view model,
            // without reinstalling the click listener.
            this.dirtyFlags |= 16L;
        }

        // Notifies observers of variable 67 before scheduling the rebind.
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set, since executeBindings clears them all at its start.
            long flags = this.dirtyFlags;
            boolean pending = false;
            if (flags != 0L) {
                pending = true;
            }

            return pending;
        }
    }

}
