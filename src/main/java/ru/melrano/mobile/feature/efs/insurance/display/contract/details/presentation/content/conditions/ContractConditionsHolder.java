package ru.melrano.mobile.feature.efs.insurance.display.contract.details.presentation.content.conditions;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import listitem.ListItemModel;
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContractDetailsAction;
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.InsuranceContractCondition;
import visual.IconRes;

/**
 * Carries no state: turns a contract's conditions into the rows of the conditions sheet.
 */
public final class ContractConditionsHolder {

    /**
     * One row maker for each condition of {@code action}: given the listener of the sheet, it
     * makes the condition's row, whose tap hands the condition's action to that listener. The
     * last condition hides its divider.
     */
    public List<Function1<ContractDetailsConditionsBottomSheetDialogFragment.OnConditionClickListener, ListItemModel>> transform(
            ContractDetailsAction.ContractConditionsAction action) {
        List<Function1<ContractDetailsConditionsBottomSheetDialogFragment.OnConditionClickListener, ListItemModel>> rows = new ArrayList<>();
        for (InsuranceContractCondition condition : action.getConditions()) {
            rows.add(listener -> new ListItemModel(
                    condition.getTitle(),
                    condition.getSubtitle(),
                    new IconRes(condition.getIconRes()),
                    null,
                    3,
                    null,
                    condition.isLast() ? View.GONE : View.VISIBLE,
                    view -> listener.onConditionClick(condition.getAction())));
        }
        return rows;
    }
}
