/*
 * Inflates the salary QR widget layout and keeps its root view and button for later binding.
 */
package app.qrscanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import viewfactory.ViewFactory

class SalaryQrViewHolder : ViewFactory {
    lateinit var rootView: View
        private set
    lateinit var buttonView: Button
        private set

    fun getView(): View = rootView

    /**
     * This must run before rootView, buttonView or getView are read, because those lateinit fields
     * are set only here.
     */
    override fun createView(inflater: LayoutInflater, parent: ViewGroup?): View {
        return inflater.inflate(R.layout.salary_qr_widget, parent, false).also {
            rootView = it
            buttonView = it.findViewById(R.id.button)
        }
    }
}
