package app.cards3;

import filter.FieldFilter;

import ru.melrano.mobile.core.workflow2.models.data.WorkflowField;

import textutils.TextUtils2;

/**
 * Keeps only workflow fields whose format is empty; every element must be a WorkflowField or the
 * cast throws.
 */
public final class FormatPredicate implements FieldFilter {

    @Override
    public final boolean apply(Object field) {
        return TextUtils2.isEmpty(((WorkflowField) field).getFormat());
    }
}
