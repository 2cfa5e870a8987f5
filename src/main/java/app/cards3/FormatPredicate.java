/*
 * Filter that accepts a workflow field only when TextUtils reports its format empty; the argument
 * is cast to WorkflowField.
 */
package app.cards3;

import filter.FieldFilter;

import ru.melrano.mobile.core.workflow2.models.data.WorkflowField;

import textutils.TextUtils;

public final class FormatPredicate implements FieldFilter {

    @Override
    public final boolean apply(Object field) {
        return TextUtils.isEmpty(((WorkflowField) field).getFormat());
    }
}
