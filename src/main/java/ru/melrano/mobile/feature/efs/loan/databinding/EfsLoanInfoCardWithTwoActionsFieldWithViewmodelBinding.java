/*
 * Declares the abstract binding for a card with two action buttons, holding both button hint
 * fields and a nullable view model slot. The concrete subclass adds the card field itself and
 * pushes every value in one pass.
 */
package ru.melrano.mobile.feature.efs.loan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import infocard.CardWithTwoActionsViewModel;

import bindingsupport.BindingMapperHolder;
import androidx.databinding.DataBindingComponent;

import ru.sber.nova.components.readonly.DesignButtonHintField;
import ru.melrano.mobile.feature.efs.loan.R;

/**
 * Binding для {@link CardWithTwoActionsViewModel}
 */
public abstract class EfsLoanInfoCardWithTwoActionsFieldWithViewmodelBinding extends ViewDataBinding {

    @NonNull
    public final DesignButtonHintField firstButton;

    @NonNull
    public final DesignButtonHintField secondButton;

    @Nullable
    public CardWithTwoActionsViewModel viewModel;

    public EfsLoanInfoCardWithTwoActionsFieldWithViewmodelBinding(DataBindingComponent component, View root,
                                                                  @NonNull DesignButtonHintField firstButton,
                                                                  @NonNull DesignButtonHintField secondButton) {
        // Zero observable slots means nothing from the view model is watched. Values refresh only
        // when the view model is set or the binding is invalidated.
        super(component, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @NonNull
    public static EfsLoanInfoCardWithTwoActionsFieldWithViewmodelBinding bind(@NonNull View view) {
        // Touches the shared mapper before binding
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        // The cast requires the layout id to resolve to a subclass of this type.
        return (EfsLoanInfoCardWithTwoActionsFieldWithViewmodelBinding) ViewDataBinding.bind(null, view, R.layout.efs_loan_info_card_with_two_actions_field_with_viewmodel);
    }
}
