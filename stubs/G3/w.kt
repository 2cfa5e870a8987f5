// Stand-in for a minified helper (G3.w) that builds an app uri of a host and one path segment, with
// the checked names that compiled code passes beside the values.
package G3

import android.net.Uri
import uri.UriManager

object w {
    @JvmStatic
    fun d(uriManager: UriManager, managerName: String, host: String, path: String, buildName: String): Uri =
        uriManager.newBuilder(host).appendPath(path).build()
}
