/*
 * For a given LoanDetails value, supplies a list of BduiScreenData and a string-keyed
 * ReferenceModel pair, and separately a Widget type.
 */
package app.features.fields;

import app.loan.BduiScreenData;
import app.loan.LoanDetails;

import app.widget.ReferenceModel;
import app.bdui.Widget;

import java.util.List;

import kotlin.Pair;

public interface FieldRegistry {
    List<BduiScreenData> getColumns(LoanDetails details);

    Pair<String, ReferenceModel<?>> getField(LoanDetails details);

    Widget<?> getType();
}
