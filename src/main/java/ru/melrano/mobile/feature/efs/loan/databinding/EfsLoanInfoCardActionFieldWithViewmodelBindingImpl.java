/*
 * Pushes a card action field view model into a shimmer layout and a card field, observing three of
 * its LiveData fields so that each one can refresh its own view alone. Setting the view model or
 * calling invalidateAll sets a broad dirty bit and requests a rebind; a LiveData change reaches
 * onFieldChange, which sets one narrow bit. executeBindings then snapshots and clears the bits
 * under the lock, re-reads and re-registers only the sources whose masks match, and calls only the
 * matching setters.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import cardstyle.ActionCardFieldStyleBinder;

import segmenttext.SegmentTextUtils;

import common.ActionCardFieldBinder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import shimmer.DebtListConverter;

import infocard.CardActionFieldViewModel;

import androidx.databinding.DataBindingComponent;

import ru.melrano.mobile.core.view.TextShimmerLayout;

import text.TextModel;

import sber.ds.core.view.DesignActionCardField;

public final class EfsLoanInfoCardActionFieldWithViewmodelBindingImpl extends EfsLoanInfoCardActionFieldWithViewmodelBinding {

    @NonNull
    public final DesignActionCardField actionCardField;

    /**
     * Bit layout: 1 means title changed, 2 loading changed, 4 subtitle changed, 8 view model
     * replaced, 16 full invalidation. The starting -1 is overwritten with 16 when the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public EfsLoanInfoCardActionFieldWithViewmodelBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, null));
    }

    private EfsLoanInfoCardActionFieldWithViewmodelBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextShimmerLayout) bindings[0]);
        super.shimmerLayout.setTag(null);
        actionCardField = (DesignActionCardField) bindings[1];
        actionCardField.setTag(null);
        setRootTag(root);
        // Leaves bit 16 set, so the first executeBindings applies every value, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (67 == variableId) {
            super.viewModel = (CardActionFieldViewModel) variable;
            synchronized (this) {
                // Bit 8 is part of every mask used in executeBindings, so a new view model
                // refreshes all views and re-registers all three LiveData sources.
                dirtyFlags |= 8L;
            }
            notifyPropertyChanged(67);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a change flagged while the views are
            // being updated sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardActionFieldViewModel viewModel = super.viewModel;
        String subtitleText = null;
        TextModel textModel;
        TextModel segmentTextModel;
        View.OnClickListener clickListener;
        CharSequence contentDescription;
        int style;
        boolean loading;
        String titleText;
        int actionStyle;

        // 31 is the union of all five bits; with none set, every local falls back to null, false
        // or zero and no setter below runs.
        if ((dirtyFlags & 31L) != 0L) {
            // Mask 25 covers title, view model and full invalidation. Example: when only the title
            // LiveData fires, the flags are 1, so 1 & 25 is non-zero while 26, 24 and 28 all give
            // zero, and only setTitleText runs.
            if ((dirtyFlags & 25L) != 0L) {
                LiveData title;
                if (viewModel != null) {
                    title = viewModel.title;
                } else {
                    title = null;
                }
                // Registers the title LiveData in slot 0 and replaces any source left from a
                // previous view model; a null source leaves the slot unobserved.
                updateLiveDataRegistration(0, title);
                if (title != null) {
                    titleText = (String) title.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }

            if ((dirtyFlags & 26L) != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.loading;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(1, loadingData);
                // safeUnbox turns a null LiveData value into false, so the shimmer is told that
                // loading is off until a value is posted.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else {
                loading = false;
            }

            // These plain fields are not observed, so they are re-read only when the view model is
            // replaced or everything is invalidated (mask 24). A null view model yields nulls and
            // zero styles.
            if ((dirtyFlags & 24L) != 0L && viewModel != null) {
                style = viewModel.style;
                textModel = viewModel.textModel;
                segmentTextModel = viewModel.segmentTextModel;
                actionStyle = viewModel.actionStyle;
                clickListener = viewModel.clickListener;
                contentDescription = viewModel.contentDescription;
            } else {
                segmentTextModel = null;
                clickListener = null;
                contentDescription = null;
                textModel = null;
                style = 0;
                actionStyle = 0;
            }

            if ((dirtyFlags & 28L) != 0L) {
                LiveData subtitle;
                if (viewModel != null) {
                    subtitle = viewModel.subtitle;
                } else {
                    subtitle = null;
                }
                updateLiveDataRegistration(2, subtitle);
                if (subtitle != null) {
                    subtitleText = (String) subtitle.getValue();
                }
            }
        } else {
            segmentTextModel = null;
            subtitleText = null;
            titleText = null;
            textModel = null;
            style = 0;
            actionStyle = 0;
            loading = false;
            clickListener = null;
            contentDescription = null;
        }

        if ((dirtyFlags & 26L) != 0L) {
            DebtListConverter.bindLoading(super.shimmerLayout, loading);
        }

        if ((dirtyFlags & 24L) != 0L) {
            ActionCardFieldBinder.bindTextModel(actionCardField, textModel);
            SegmentTextUtils.bindSegmentText(actionCardField, segmentTextModel);
            ActionCardFieldStyleBinder.bindStyle(actionCardField, style);
            actionCardField.setActionStyle(actionStyle);
            ActionCardFieldBinder.bindClick(actionCardField, clickListener);
            // getBuildSdkInt reports the platform level at run time; the content description is
            // applied only from level 4 upward.
            if (getBuildSdkInt() >= 4) {
                actionCardField.setContentDescription(contentDescription);
            }
        }

        if ((dirtyFlags & 28L) != 0L) {
            this.actionCardField.setSubtitleText(subtitleText);
        }

        if ((dirtyFlags & 25L) != 0L) {
            this.actionCardField.setTitleText(titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any narrower pending bits, which is harmless
            // because 16 lies inside every mask.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    // Marks the binding dirty when one of the observed LiveData fields changes
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for title, 1 for
        // loading, 2 for subtitle; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeViewModelSubtitle((MutableLiveData) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelTitle(MutableLiveData viewModelTitle, int fieldId) {
        // Accepts only field id 0 and sets bit 1, so the next pass refreshes the title alone.
        // Returning true lets the base binding request the rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(MutableLiveData viewModelLoading, int fieldId) {
        // Same pattern with bit 2, which limits the next pass to the shimmer loading state.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(MutableLiveData viewModelSubtitle, int fieldId) {
        // Same pattern with bit 4, so only the subtitle text is reapplied.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
}
