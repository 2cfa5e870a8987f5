/*
 * Binds a LoanInfoActionCardViewModel to a DesignActionCardLayout holding a primary and a
 * secondary DesignActionCardField. Each action's static parts (icons, styles, click listener,
 * content description) and the layout's bottom margin are read only when the model changes or a
 * full rebind is requested. Each action's title and subtitle, by contrast, are LiveData observed
 * through four local field slots. A LiveData change reaches onFieldChange, which sets that slot's
 * dirty bit; executeBindings then re-reads and re-registers only that LiveData and updates only
 * that text. Every read and write of dirtyFlags happens under the object lock.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import actioncards.ActionCardBindingAdapter;

import actionicons.ActionCardIconBindingAdapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import g6.c;

import infocard.CardActionFieldViewModel;

import loaninfo.LoanInfoActionCardViewModel;

import ru.melrano.mobile.feature.efs.loan.R;
import ru.sber.nova.components.layouts.DesignActionCardLayout;

import sber.ds.core.view.DesignActionCardField;

import segments.SegmentTextUtils;

import visuals.IconSource;

public final class EfsLoanInfoActionCardLayoutWithViewmodelBindingImpl extends EfsLoanInfoActionCardLayoutWithViewmodelBinding {

    public final DesignActionCardLayout actionCardLayout;

    public final DesignActionCardField primaryActionCard;

    public final DesignActionCardField secondaryActionCard;
    // bits 0-3: observed title and subtitle data, bit 4: model changed, bit 5: full rebind requested
    public long dirtyFlags;

    public EfsLoanInfoActionCardLayoutWithViewmodelBindingImpl(c component, View view) {
        // Four local field slots, one for each observed title or subtitle. Slot ids 0 to 3 must
        // match the dispatch in onFieldChange.
        super(component, view, 4);
        // Everything counts as dirty until invalidateAll below narrows the flags to the
        // full-rebind bit.
        this.dirtyFlags = -1L;
        // Maps three views: 0 is the action card layout, 1 the primary card and 2 the secondary
        // card.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
        DesignActionCardLayout designActionCardLayout = (DesignActionCardLayout) bindings[0];
        this.actionCardLayout = designActionCardLayout;
        designActionCardLayout.setTag(null);
        DesignActionCardField designActionCardField = (DesignActionCardField) bindings[1];
        this.primaryActionCard = designActionCardField;
        designActionCardField.setTag(null);
        DesignActionCardField designActionCardField2 = (DesignActionCardField) bindings[2];
        this.secondaryActionCard = designActionCardField2;
        designActionCardField2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object value) {
        boolean variableSet = true;
        // Only id 67 is accepted, and it sets bit 4 (value 16). Every read mask in executeBindings
        // includes that bit, so a new model refreshes its static parts and all four LiveData
        // registrations.
        if (67 == i) {
            super.model = (LoanInfoActionCardViewModel) value;
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            notifyPropertyChanged(67);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeModelPrimaryActionSubtitle(MutableLiveData data, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false, so the base class
        // schedules no rebind for it.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 (value 2) marks the primary subtitle; executeBindings tests it through masks
            // 0x32 and 0x3a.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeModelPrimaryActionTitle(MutableLiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 3 (value 8) marks the primary title; it is tested through masks 0x38 and 0x3a.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeModelSecondaryActionSubtitle(MutableLiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0 (value 1) marks the secondary subtitle; it is tested through masks 0x31 and
            // 0x35.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeModelSecondaryActionTitle(MutableLiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 (value 4) marks the secondary title; it is tested through masks 0x34 and 0x35.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeModelSecondaryActionSubtitle((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeModelPrimaryActionSubtitle((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeModelSecondaryActionTitle((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeModelPrimaryActionTitle((MutableLiveData) object, fieldId);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Copies and clears the flags under the lock. A change that arrives during the pass sets a
        // fresh bit and is handled by the next rebind.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LoanInfoActionCardViewModel loanInfoActionCardViewModel = super.model;
        int primaryIconStyle = 0;
        // Set here because the primary title branch below has no else, so the title stays null
        // when that branch is skipped. primaryIconStyle above is set to 0 for the same reason.
        String primaryTitle = null;
        IconSource secondaryIcon;
        IconSource secondaryActionIcon;
        int secondaryActionStyle;
        int secondaryIconStyle;
        View.OnClickListener primaryClickListener;
        String primarySubtitle;
        String secondaryTitle;
        String secondarySubtitle;
        float bottomMargin;
        int primaryActionStyle;
        IconSource primaryActionIcon;
        IconSource primaryIcon;
        CharSequence secondaryContentDescription;
        CharSequence primaryContentDescription;
        View.OnClickListener secondaryClickListener;
        // 0x3f covers all six bits. With none of them set, every value keeps its default and no
        // view is touched below.
        if ((0x3fL & dirty) != 0L) {
            // 0x30 is bits 4 and 5: a model change or a full rebind. Only then is the bottom
            // margin recomputed.
            long modelDirty = dirty & 0x30L;
            if (modelDirty != 0L) {
                boolean withBottomMargin;
                if (loanInfoActionCardViewModel != null) {
                    withBottomMargin = loanInfoActionCardViewModel.withBottomMargin;
                } else {
                    withBottomMargin = false;
                }
                if (modelDirty != 0L) {
                    dirty |= withBottomMargin ? 128L : 64L;
                }
                if (withBottomMargin) {
                    // getDimension returns pixels as a float, which is truncated to int when
                    // applied, so 16.5 becomes a 16 px margin.
                    bottomMargin = this.actionCardLayout.getResources().getDimension(R.dimen.safe_box_filters_banner_padding_bottom);
                } else {
                    bottomMargin = 0.0F;
                }
            } else {
                bottomMargin = 0.0F;
            }
            // 0x35 is the secondary card's set: subtitle (1), title (4), model (16) and full
            // rebind (32). For example, dirty 4 passes here, fails 0x30 and 0x31, and only the
            // title branch runs.
            if ((0x35L & dirty) != 0L) {
                CardActionFieldViewModel secondaryAction;
                if (loanInfoActionCardViewModel != null) {
                    secondaryAction = loanInfoActionCardViewModel.secondaryAction;
                } else {
                    secondaryAction = null;
                }
                // Static fields are read only on a model change or a full rebind. For a pure
                // LiveData change they stay at their defaults, and the 0x30 test around the view
                // setters also keeps them from being applied.
                if ((dirty & 0x30L) != 0L && secondaryAction != null) {
                    secondaryIcon = secondaryAction.icon;
                    secondaryActionIcon = secondaryAction.actionIcon;
                    secondaryActionStyle = secondaryAction.actionStyle;
                    secondaryContentDescription = secondaryAction.contentDescription;
                    secondaryIconStyle = secondaryAction.iconStyle;
                    secondaryClickListener = secondaryAction.clickListener;
                } else {
                    secondaryActionStyle = 0;
                    secondaryIconStyle = 0;
                    secondaryIcon = null;
                    secondaryActionIcon = null;
                    secondaryContentDescription = null;
                    secondaryClickListener = null;
                }
                if ((dirty & 0x31L) != 0L) {
                    LiveData subtitleData;
                    if (secondaryAction != null) {
                        subtitleData = secondaryAction.subtitle;
                    } else {
                        subtitleData = null;
                    }
                    // Registers the subtitle LiveData in slot 0, so its later changes arrive as
                    // onFieldChange(0, ...). This runs whenever the value is read, so the observed
                    // LiveData follows the current action.
                    updateLiveDataRegistration(0, subtitleData);
                    if (subtitleData != null) {
                        // The current value is read directly, so a LiveData with no value yet
                        // gives null text.
                        secondarySubtitle = (String) subtitleData.getValue();
                    } else {
                        secondarySubtitle = null;
                    }
                } else {
                    secondarySubtitle = null;
                }
                if ((dirty & 0x34L) != 0L) {
                    LiveData titleData;
                    if (secondaryAction != null) {
                        titleData = secondaryAction.title;
                    } else {
                        titleData = null;
                    }
                    // Slot 2 holds the secondary title.
                    updateLiveDataRegistration(2, titleData);
                    if (titleData != null) {
                        secondaryTitle = (String) titleData.getValue();
                    } else {
                        secondaryTitle = null;
                    }
                } else {
                    secondaryTitle = null;
                }
            } else {
                secondaryActionStyle = 0;
                secondaryIconStyle = 0;
                secondaryTitle = null;
                secondaryIcon = null;
                secondaryActionIcon = null;
                secondaryContentDescription = null;
                secondaryClickListener = null;
                secondarySubtitle = null;
            }
            // 0x3a is the primary card's set: subtitle (2), title (8), model (16) and full rebind
            // (32).
            if ((dirty & 0x3aL) != 0L) {
                CardActionFieldViewModel primaryAction;
                if (loanInfoActionCardViewModel != null) {
                    primaryAction = loanInfoActionCardViewModel.primaryAction;
                } else {
                    primaryAction = null;
                }
                // Unlike the secondary branch, the else here does not reset primaryIconStyle; it
                // relies on the 0 it was declared with.
                if ((dirty & 0x30L) != 0L && primaryAction != null) {
                    primaryIconStyle = primaryAction.iconStyle;
                    primaryClickListener = primaryAction.clickListener;
                    primaryContentDescription = primaryAction.contentDescription;
                    primaryIcon = primaryAction.icon;
                    primaryActionIcon = primaryAction.actionIcon;
                    primaryActionStyle = primaryAction.actionStyle;
                } else {
                    primaryActionStyle = 0;
                    primaryContentDescription = null;
                    primaryIcon = null;
                    primaryClickListener = null;
                    primaryActionIcon = null;
                }
                if ((dirty & 0x32L) != 0L) {
                    LiveData subtitleData;
                    if (primaryAction != null) {
                        subtitleData = primaryAction.subtitle;
                    } else {
                        subtitleData = null;
                    }
                    // Slot 1 holds the primary subtitle.
                    updateLiveDataRegistration(1, subtitleData);
                    if (subtitleData != null) {
                        primarySubtitle = (String) subtitleData.getValue();
                    } else {
                        primarySubtitle = null;
                    }
                } else {
                    primarySubtitle = null;
                }
                if ((dirty & 0x38L) != 0L) {
                    LiveData titleData;
                    if (primaryAction != null) {
                        titleData = primaryAction.title;
                    } else {
                        titleData = null;
                    }
                    // Slot 3 holds the primary title. With a null LiveData the title keeps its
                    // initial null.
                    updateLiveDataRegistration(3, titleData);
                    if (titleData != null) {
                        primaryTitle = (String) titleData.getValue();
                    }
                }
            } else {
                primaryIconStyle = 0;
                primaryActionStyle = 0;
                primaryIcon = null;
                primaryActionIcon = null;
                primaryClickListener = null;
                primarySubtitle = null;
                primaryTitle = null;
                primaryContentDescription = null;
            }
        } else {
            primaryIconStyle = 0;
            primaryActionStyle = 0;
            secondaryActionStyle = 0;
            secondaryIconStyle = 0;
            primaryIcon = null;
            primaryActionIcon = null;
            secondaryIcon = null;
            secondaryActionIcon = null;
            primaryContentDescription = null;
            secondaryClickListener = null;
            secondaryContentDescription = null;
            primaryClickListener = null;
            primarySubtitle = null;
            primaryTitle = null;
            secondarySubtitle = null;
            secondaryTitle = null;
            bottomMargin = 0.0F;
        }
        // Static view properties and the margin are written only for a model change or a full
        // rebind.
        if ((dirty & 0x30L) != 0L) {
            View layout = this.actionCardLayout;
            // The margin is set only when the layout params support margins, and the left, top and
            // right margins are kept as they are.
            if (layout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin,
                        (int) bottomMargin);
                // requestLayout makes the changed params take effect in the next layout pass.
                layout.requestLayout();
            }
            ActionCardBindingAdapter.setIcon(this.primaryActionCard, primaryIcon);
            SegmentTextUtils.setActionIcon(this.primaryActionCard, primaryActionIcon);
            ActionCardIconBindingAdapter.setIconStyle(this.primaryActionCard, primaryIconStyle);
            this.primaryActionCard.setActionStyle(primaryActionStyle);
            ActionCardBindingAdapter.setActionClickListener(this.primaryActionCard, primaryClickListener);
            ActionCardBindingAdapter.setIcon(this.secondaryActionCard, secondaryIcon);
            SegmentTextUtils.setActionIcon(this.secondaryActionCard, secondaryActionIcon);
            ActionCardIconBindingAdapter.setIconStyle(this.secondaryActionCard, secondaryIconStyle);
            this.secondaryActionCard.setActionStyle(secondaryActionStyle);
            ActionCardBindingAdapter.setActionClickListener(this.secondaryActionCard, secondaryClickListener);
            if (ViewDataBinding.o >= 4) {
                this.primaryActionCard.setContentDescription(primaryContentDescription);
                this.secondaryActionCard.setContentDescription(secondaryContentDescription);
            }
        }
        // Each text setter has its own mask, so a change in one LiveData updates only its own
        // text, while a model change or full rebind updates all four.
        if ((dirty & 0x32L) != 0L) {
            this.primaryActionCard.setSubtitleText(primarySubtitle);
        }
        if ((dirty & 0x38L) != 0L) {
            this.primaryActionCard.setTitleText(primaryTitle);
        }
        if ((dirty & 0x31L) != 0L) {
            this.secondaryActionCard.setSubtitleText(secondarySubtitle);
        }
        if ((dirty & 0x34L) != 0L) {
            this.secondaryActionCard.setTitleText(secondaryTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }
}
