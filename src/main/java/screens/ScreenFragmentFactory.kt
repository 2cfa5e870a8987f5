package screens

import androidx.fragment.app.Fragment

/** Makes the fragment of a workflow screen from its type and properties; null for a type it doesn't handle. */
interface ScreenFragmentFactory {
    fun createFragment(screenType: String, propertyMap: Map<*, *>): Fragment?
}
