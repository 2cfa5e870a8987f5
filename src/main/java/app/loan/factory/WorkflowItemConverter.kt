/*
 * Converts input values in a way chosen by the id given at construction; for any id other than 0,
 * it turns a reference value into a workflow item.
 */
package app.loan.factory

import app.converter.Converter
import app.loan.LoanProductBean
import textutils.TextUtils
import app.workflow.WorkflowItem
import ru.melrano.mobile.core.workflow2.models.data.ReferenceValue

class WorkflowItemConverter(private val id: Int) : Converter<Any, Any> {

    override fun convert(f: Any?): Any? = when (id) {
        0 -> {
            f as LoanProductBean
            TextUtils.format(null)
            // always fails: the title is missing
            throw NullPointerException("title")
        }
        else -> (f as ReferenceValue?)?.toWorkflowItem()
    }

    /**
     * A null input returns null, and so does a title that is not an integer: "12" gives code 12,
     * but "A1" gives null.
     */
    private fun ReferenceValue.toWorkflowItem(): WorkflowItem? {
        val code = this.title.toIntOrNull() ?: return null

        return WorkflowItem(
            code,
            this.value,
            this.getPropertyStrValue("description")
        )
    }
}
