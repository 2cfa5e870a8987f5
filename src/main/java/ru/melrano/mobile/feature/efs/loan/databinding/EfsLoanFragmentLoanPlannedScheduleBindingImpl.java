/*
 * Binds a loan planned-schedule view model to four views. Three LiveData values from the model set
 * whether a loading animation, a progress bar, and the recycler view with its chip group are
 * visible. Setting the model, a LiveData change reported through onFieldChange, or invalidateAll
 * each sets a bit in dirtyFlags and asks for a rebind. executeBindings later copies and clears
 * those bits and updates only the views whose mask matches. Bits 1, 2 and 4 belong to the schedule
 * state, loading and progress LiveData, bit 8 to the model and bit 16 to a full invalidation, so
 * the masks 25, 26 and 28 each join one LiveData bit with both shared bits.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import recyclerbinding.RecyclerBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import loanviewmodel.ScheduleState;
import loanviewmodels.LoanPlannedScheduleViewModel;

import bindingsupport.BindingComponent;

import ru.melrano.mobile.core.lottie.animations.view.SbolLottieAnimationView;
import ru.melrano.mobile.feature.efs.loan.R;

public final class EfsLoanFragmentLoanPlannedScheduleBindingImpl extends EfsLoanFragmentLoanPlannedScheduleBinding {

    /**
     * Maps view ids to their binding indices.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    /**
     * Guarded by this. executeBindings reads and clears it; the setter and onFieldChange OR bits into it.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131435847, 5);
        VIEW_ID_MAP.put(R.id.header, 6);
        VIEW_ID_MAP.put(R.id.toolbar, 7);
    }

    /**
     * Only variable id 67 is accepted, and it is routed through setScheduleData so the dirty bit
     * and rebind request are kept. The value is cast to the view model, so an object of another
     * type throws ClassCastException; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean b;
        if (67 == variableId) {
            setScheduleData((LoanPlannedScheduleViewModel) variable);
            b = true;
        } else {
            b = false;
        }
        return b;
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        LoanPlannedScheduleViewModel scheduleData;
        // The flags are copied and cleared under the lock, so a change reported while this pass
        // runs sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        scheduleData = this.scheduleData;

        boolean isContentVisible = false;
        Boolean progressBarVisible = null;
        Boolean loadingViewVisible = null;

        // Mask 31 covers every bit. Example: after only the loading LiveData changes, dirtyFlags
        // is 2, so 2 & 25 and 2 & 28 are 0 and only the loading view is read and updated.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                LiveData scheduleStateK = null;
                if (scheduleData != null) scheduleStateK = scheduleData.scheduleState;
                // Index 0 must match case 0 in onFieldChange, which sets bit 1. Indices 1 and 2 pair with
                // bits 2 and 4 the same way. A null model passes null here.
                updateLiveDataRegistration(0, scheduleStateK);
                ScheduleState scheduleState = null;
                if (scheduleStateK != null) scheduleState = (ScheduleState) scheduleStateK.getValue();
                // Only a Content state shows the content views; a null model, an unset value or
                // any other state leaves isContentVisible false.
                isContentVisible = scheduleState instanceof ScheduleState.Content;
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData isLoadingViewVisibleK = null;
                if (scheduleData != null) isLoadingViewVisibleK = scheduleData.loadingVisible;
                updateLiveDataRegistration(1, isLoadingViewVisibleK);
                if (isLoadingViewVisibleK != null) loadingViewVisible = (Boolean) isLoadingViewVisibleK.getValue();
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData isProgressVisibleK = null;
                if (scheduleData != null) isProgressVisibleK = scheduleData.progressVisible;
                updateLiveDataRegistration(2, isProgressVisibleK);
                if (isProgressVisibleK != null) progressBarVisible = (Boolean) isProgressVisibleK.getValue();
            }
        }
        // The view updates reuse the masks of the reads above, so a view is written only when its
        // value was just read; otherwise the null or false defaults would overwrite it.
        if ((dirtyFlags & 26) != 0) {
            RecyclerBindingAdapters.setVisible(this.loadingView, loadingViewVisible);
        }
        if ((dirtyFlags & 28) != 0) {
            RecyclerBindingAdapters.setVisible(this.progressBar, progressBarVisible);
        }
        // The recycler view and the chip group share one flag, so they are shown or hidden
        // together.
        if ((dirtyFlags & 25) != 0) {
            RecyclerBindingAdapters.setVisible(this.recyclerView, isContentVisible);
            RecyclerBindingAdapters.setVisible(this.scrollView, isContentVisible);
        }
    }

    /**
     * The local index picks which bit to set: 0 sets 1, 1 sets 2, 2 sets 4. Only fieldId 0 marks
     * anything dirty, and a true result tells the base binding the change matters; an index
     * outside 0 to 2 returns false.
     */
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        boolean b;
        switch (localFieldId) {
            case 0:
                final LiveData in_scheduleStateK = (LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        b = true;
                    }
                } else {
                    b = false;
                }
                break;
            case 1:
                final LiveData in_isLoadingViewVisibleK = (LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                        b = true;
                    }
                } else {
                    b = false;
                }
                break;
            case 2:
                final LiveData in_isProgressVisibleK = (LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                        b = true;
                    }
                } else {
                    b = false;
                }
                break;
            default:
                b = false;
        }
        return b;
    }

    @Override
    public final void setScheduleData(LoanPlannedScheduleViewModel scheduleData) {
        this.scheduleData = scheduleData;
        synchronized (this) {
            // Bit 8 is in all three masks, so a new model, null included, re-reads and
            // re-registers every LiveData on the next pass.
            this.dirtyFlags |= 8;
        }
        // Reports the change under the same id that setVariable accepts.
        notifyPropertyChanged(67);
        requestRebind();
    }

    /**
     * @return true if any binding is still pending, false otherwise.
     */
    @Override
    public final boolean hasPendingBindings() {
        // Read under the same lock as the writers, so a bit set from onFieldChange is seen here.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed; bit 16 lies in every mask, so dropping
            // earlier bits loses no update.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    public EfsLoanFragmentLoanPlannedScheduleBindingImpl(final BindingComponent bindingComponent, final View root, final SbolLottieAnimationView loadingView, final ProgressBar progressBar, final ConstraintLayout scheduleState, final Toolbar toolbar, final RecyclerView recyclerView, final ChipGroup scrollView, final HorizontalScrollView viewScope) {
        super((g6.c) bindingComponent, root, loadingView, progressBar, scheduleState, toolbar, recyclerView, scrollView, viewScope);

    }
}
