package passportscan

import androidx.lifecycle.O

/** Stand-in for the passport scan's state, of a feature the first commit doesn't hold. */
class ScanState(val result: Any?) {
    val items: O<List<*>> = O()
}
