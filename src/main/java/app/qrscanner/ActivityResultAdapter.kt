/*
 * Turns the result of a QR scan activity into a workflow widget result for the salary QR
 * presenter. It acts only when the request code matches, the result is OK and the presenter holds
 * data. The scanned string is then parsed as a URI, and its query parameters are copied only if
 * the URI matches one of two salary links. The presenter's name and command, together with that
 * data, go to its status callback.
 */
package app.qrscanner

import activityhost.ActivityResultHandler
import android.app.Activity
import android.content.Intent
import android.net.Uri
import wrapper.ResultWrapper
import ru.melrano.mobile.core.workflow2.engine.api.models.data.WorkflowRequest as WidgetData
import uris.UriComparator

class ActivityResultAdapter(
    private val presenter: SalaryQrWidget
) : ActivityResultHandler {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 19283 && resultCode == Activity.RESULT_OK && presenter.data != null) {
            if (data != null) {
                val uri = data.getStringExtra("OperationPaymentFragment:raw:utf8")
                val widget = presenter.data ?: return

                val additionalData = mutableMapOf<String, Any>()
                val qrUri = uri?.let { Uri.parse(it) }
                // Query parameters are forwarded only for recognized salary links
                if (!uri.isNullOrEmpty() && qrUri != null && (UriComparator.matches(
                        Uri.parse("https://online.bank.example/app/salaryproject/card/makesalarycard"),
                        qrUri,
                        false
                    ) || UriComparator.matches(
                        Uri.parse("https://www.bank.example/sms/salaryjoinbyclient"),
                        qrUri,
                        false
                    ))
                ) {
                    // Each parameter becomes the key "SalaryQrCodeScanner:<param>"; for example,
                    // ?id=42 stores the wrapped "42" under "SalaryQrCodeScanner:id". Parameters
                    // whose value is null are skipped.
                    qrUri.queryParameterNames.forEach { key ->
                        qrUri.getQueryParameter(key)?.let { value ->
                            additionalData["SalaryQrCodeScanner:$key"] = ResultWrapper.wrap(value)
                        }
                    }
                }
                // A result is still sent when the URI was missing or unmatched, but then with
                // empty additional data.
                val result = WidgetData.builder()
                    .setName(widget.name)
                    .setCmd(widget.cmd)
                    .addAdditionalWidgetData(additionalData)
                    .build()
                presenter.statusCallback?.onWidgetResult(result)
            }
        }
    }
}
