package webview

import android.app.Activity

/** Opens a url in the app's web view screen. */
interface WebViewLauncher {
    fun launch(activity: Activity, url: String, params: Map<String, String>?)
}
