/*
 * Turns a ReferenceValue into a StatementsEfsReadyStatementItem. It copies the title and value,
 * reads seven named properties and maps the "status" property to an integer code.
 */
package app.statements.efs;

import converter.ReferenceConverter;

import ru.melrano.mobile.core.workflow2.models.data.ReferenceValue;
import ru.melrano.mobile.feature.efs.statements.workflow.v2.data.exception.ConverterException;
import ru.melrano.mobile.feature.efs.statements.workflow.v2.models.presentation.StatementsEfsReadyStatementItem;

public final class StatementsEfsReadyItemConverter extends ReferenceConverter<StatementsEfsReadyStatementItem> {

    public StatementsEfsReadyStatementItem convert(ReferenceValue reference) throws ConverterException {
        // Starts at 2, which the "failure" case keeps by breaking without assignment.
        int status = 2;
        String title = reference.getTitle();
        String value = reference.getValue();
        String productName = ReferenceConverter.getProperty("productName", reference);
        String productsCount = ReferenceConverter.getProperty("productsCount", reference);
        String statusTitle = ReferenceConverter.getProperty("statusTitle", reference);
        String accountDescription = ReferenceConverter.getProperty("accounDescription", reference);
        String language = ReferenceConverter.getProperty("language", reference);
        String period = ReferenceConverter.getProperty("period", reference);
        // The match is exact and case-sensitive: success gives 0, waiting 1, failure 2 and
        // anything else 3, so "Success" gives 3. If getProperty returns null, the string switch
        // throws NullPointerException.
        switch (ReferenceConverter.getProperty("status", reference)) {
            case "success":
                status = 0;
                break;
            case "failure":
                break;
            case "waiting":
                status = 1;
                break;
            default:
                status = 3;
                break;
        }
        // Argument order must match the item constructor, with the eight strings first and status
        // last.
        return new StatementsEfsReadyStatementItem(
                title,
                value,
                productName,
                productsCount,
                statusTitle,
                accountDescription,
                language,
                period,
                status
        );
    }
}
