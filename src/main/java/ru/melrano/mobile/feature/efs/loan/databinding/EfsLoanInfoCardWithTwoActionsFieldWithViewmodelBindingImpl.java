/*
 * Copies a card-with-two-actions view model onto a card field and two button hint fields in a
 * single all-or-nothing pass. Dirty bit 1 marks a new view model and bit 2 marks full
 * invalidation. executeBindings updates the views only when one of these is set, and it reads the
 * four LiveData text fields once with getValue instead of observing them. A bottom margin
 * dimension is chosen from a boolean on the view model and written into the card's margin layout
 * params. Later LiveData changes appear only after the view model is set again or invalidateAll is
 * called.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import common.ActionCardFieldBinder;

import ru.melrano.mobile.feature.efs.loan.R;
import viewhelpers.ViewBindingHelper;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import infocard.CardWithTwoActionsViewModel;

import androidx.databinding.DataBindingComponent;

import ru.sber.nova.components.readonly.DesignButtonHintField;
import ru.sber.nova.components.readonly.DesignCardField;

import text.TextModel;

public final class EfsLoanInfoCardWithTwoActionsFieldWithViewmodelBindingImpl extends EfsLoanInfoCardWithTwoActionsFieldWithViewmodelBinding {

    @NonNull
    public final DesignCardField cardField;

    public long dirtyFlags = -1L;

    public EfsLoanInfoCardWithTwoActionsFieldWithViewmodelBindingImpl(DataBindingComponent component, View root) {
        // Maps three tagged views from the root: index 0 is the card, 1 the first button and 2 the
        // second button, as the private constructor unpacks them.
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private EfsLoanInfoCardWithTwoActionsFieldWithViewmodelBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (DesignButtonHintField) bindings[1], (DesignButtonHintField) bindings[2]);
        cardField = (DesignCardField) bindings[0];
        cardField.setTag(null);
        super.firstButton.setTag(null);
        super.secondButton.setTag(null);
        setRootTag(root);
        // Leaves bit 2 set, so the first pass binds defaults even before a view model arrives.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 67 is handled. Bit 1 causes a full pass because every view here is
        // written under mask 3.
        if (67 == variableId) {
            super.viewModel = (CardWithTwoActionsViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardWithTwoActionsViewModel viewModel = super.viewModel;
        // Mask 3 covers the view model bit and the invalidation bit; either one rebinds every
        // view.
        long viewModelChanged = dirtyFlags & 3L;
        int subtitleTextStyle = 0;
        Integer firstIcon = null;
        String firstTitleText = null;
        TextModel textModel;
        int titleTextStyle;
        View.OnClickListener cardClickListener;
        int firstVisibility;
        DesignCardField.CardType cardType;
        float bottomMargin;
        View.OnClickListener secondClickListener;
        int firstIconRes;
        int secondIconRes;
        String secondTitleText;
        int secondVisibility;
        View.OnClickListener firstClickListener;
        String titleText;
        String subtitleText;
        int firstDividerVisibility;

        if (viewModelChanged != 0L) {
            Integer secondIcon;
            boolean alternativeBottomMargin = false;
            if (viewModel != null) {
                secondClickListener = viewModel.secondClickListener;
                // The LiveData fields are cast and read with getValue only, never registered, so a
                // value posted later reaches no pass until the next rebind. Each of the four must
                // be non-null whenever the view model is.
                titleText = (String) ((LiveData) viewModel.title).getValue();
                textModel = viewModel.textModel;
                secondTitleText = (String) ((LiveData) viewModel.secondTitle).getValue();
                titleTextStyle = viewModel.titleTextStyle;
                cardClickListener = viewModel.cardClickListener;
                secondVisibility = viewModel.secondVisibility;
                firstClickListener = viewModel.firstClickListener;
                alternativeBottomMargin = viewModel.alternativeBottomMargin;
                firstVisibility = viewModel.firstVisibility;
                cardType = viewModel.cardType;
                firstIcon = viewModel.firstIcon;
                secondIcon = viewModel.secondIcon;
                subtitleText = (String) ((LiveData) viewModel.subtitle).getValue();
                firstDividerVisibility = viewModel.firstDividerVisibility;
                subtitleTextStyle = viewModel.subtitleTextStyle;
                firstTitleText = (String) ((LiveData) viewModel.firstTitle).getValue();
            } else {
                // With no view model, both buttons and the divider stay View.VISIBLE, the styles
                // are zero, and the icons become resource 0 through safeUnbox of null.
                subtitleTextStyle = 0;
                firstVisibility = View.VISIBLE;
                titleTextStyle = 0;
                secondVisibility = View.VISIBLE;
                firstDividerVisibility = View.VISIBLE;
                secondClickListener = null;
                titleText = null;
                cardType = null;
                textModel = null;
                secondTitleText = null;
                cardClickListener = null;
                firstClickListener = null;
                firstTitleText = null;
                secondIcon = null;
                subtitleText = null;
            }
            if (viewModelChanged != 0L) {
                // Records the margin branch in the local copy of the flags: 8 for the alternative
                // dimension, 4 for the default. The later mask 3 test is not affected by either
                // bit.
                dirtyFlags |= alternativeBottomMargin ? 8L : 4L;
            }
            // getDimension returns pixels as a float. A null view model keeps
            // alternativeBottomMargin false and so uses the default dimension. Example: a value of
            // 12.75 pixels becomes 12 after the int cast below.
            bottomMargin = cardField.getResources().getDimension(alternativeBottomMargin ? R.dimen.efs_safe_box_info_header_padding : R.dimen.safe_box_filters_banner_padding_bottom);
            // safeUnbox maps a null icon Integer to 0, so the button receives resource id 0
            // instead of failing on unboxing.
            firstIconRes = ViewDataBinding.safeUnbox(firstIcon);
            secondIconRes = ViewDataBinding.safeUnbox(secondIcon);
        } else {
            bottomMargin = 0.0F;
            firstIconRes = 0;
            firstDividerVisibility = View.VISIBLE;
            firstVisibility = View.VISIBLE;
            titleTextStyle = 0;
            secondVisibility = View.VISIBLE;
            secondIconRes = 0;
            subtitleText = null;
            cardType = null;
            textModel = null;
            titleText = null;
            cardClickListener = null;
            firstClickListener = null;
            secondClickListener = null;
            secondTitleText = null;
        }

        if ((dirtyFlags & 3L) != 0L) {
            ActionCardFieldBinder.bindTextModel(cardField, textModel);
            // Applies the bottom margin chosen above
            View cardView = cardField;
            // Only margin-aware layout params are changed; under any other params type the card
            // keeps its margins and no layout is requested.
            if (cardView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cardView.getLayoutParams();
                layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin,
                        (int) bottomMargin);
                cardView.requestLayout();
            }
            cardField.setCardOnClickListener(cardClickListener);
            cardField.setType(cardType);
            cardField.setSubtitleTextStyle(subtitleTextStyle);
            cardField.setSubtitleText(subtitleText);
            cardField.setTitleText(titleText);
            cardField.setTitleTextStyle(titleTextStyle);
            // Both buttons get an icon, a click handler, a visibility and a title; only the first
            // button also receives a divider visibility.
            super.firstButton.setIcon(firstIconRes);
            ViewBindingHelper.setClickHandler(super.firstButton, firstClickListener);
            super.firstButton.setVisibility(firstVisibility);
            super.firstButton.setDividerVisibility(firstDividerVisibility);
            super.firstButton.setTitleText(firstTitleText);
            ViewBindingHelper.setClickHandler(super.secondButton, secondClickListener);
            super.secondButton.setIcon(secondIconRes);
            super.secondButton.setVisibility(secondVisibility);
            super.secondButton.setTitleText(secondTitleText);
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
            // Assigning 2 replaces a pending bit 1, which is harmless because both bits fall under
            // mask 3 and cause the same full pass.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so there is no field change to handle.
        return false;
    }
}
