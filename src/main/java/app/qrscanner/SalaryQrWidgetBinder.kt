/*
 * Copies the presenter's title onto the button and sends button clicks to the presenter through a
 * click listener built with the value 6.
 */
package app.qrscanner

import listeners.PresenterClickListener
import widget.WidgetResult

class SalaryQrWidgetBinder : WidgetResult<SalaryQrViewHolder, SalaryQrWidget>() {
    override fun bind(presenterSalary: SalaryQrWidget) {
        val viewHolder: SalaryQrViewHolder = getViewHolder()
        viewHolder.buttonView.text = presenterSalary.title
        viewHolder.buttonView.setOnClickListener(PresenterClickListener(presenterSalary, 6))
    }
}
