/*
 * One lambda class that switches on kind. Kind 0 indexes a list and returns null. Any other kind
 * turns LaunchParams into a LocalSystemMessage for a fast-run launch.
 */
package app.expenses.compose

import com.sdkit.dialog.domain.launchparams.LaunchParams
import com.sdkit.messages.data.LocalSystemMessage
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import products.SelectedProduct

class LaunchMessageBuilder(@JvmField val target: Any, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val index = (p1 as Number).toInt()
                val list = target as List<*>
                // The element is read and discarded; an index out of range still throws.
                list[index]
                return null
            }
            else -> {
                val params = p1 as LaunchParams
                val data = params.data
                // A null data gives an empty object; otherwise a new JSONObject is built from it
                // and flagged with isFastRunApp true. Only the copy feeds buildAppInfo, while the
                // message keeps the original params.data.
                val modifiedData = (if (data == null) JSONObject() else JSONObject(data))
                    .put("isFastRunApp", true)
                val appInfo = JSONObject()
                appInfo.put("app_info", (target as SelectedProduct).buildAppInfo(modifiedData))
                return LocalSystemMessage(
                    params.data,
                    appInfo.toString(),
                    params.launchReason
                )
            }
        }
    }
}
