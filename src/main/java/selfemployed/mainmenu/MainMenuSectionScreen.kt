/*
 * Screen for the self-employed main menu. It replaces the toolbar title set by the base class with
 * its own string. Given a host context, it navigates to the main-menu deeplink and then refreshes
 * the subsection's presentation, both inside one view-model coroutine.
 */
package selfemployed.mainmenu

import android.content.Context
import androidx.lifecycle.viewModelScope
import locator.ServiceLocator
import host.HostContext
import kotlinx.coroutines.launch
import ru.sber.nova.composecore.utils.segment.SegmentTextUtils
import ru.melrano.mobile.feature.efs.selfemployed.impl.mainsection.v3.di.ElvoBexSubsectionInnerApiV3
import screen.SubsectionScreen
import section.Section
import toolbar.ToolbarTitle

class MainMenuSectionScreen : SubsectionScreen() {
    private val featureProvider = ServiceLocator
    /**
     * Resolved on first use and then cached; openMainMenu reads it only after navigation has run.
     */
    private val subsectionApi = lazy {
        featureProvider.featureLocator.get(ElvoBexSubsectionInnerApiV3::class.java)
    }

    override fun showTitle(section: Section) {
        super.showTitle(section)
        super.toolbarTitle.value = ToolbarTitle.Text(SegmentTextUtils.fromResource(2132028101))
    }

    /**
     * Does nothing when the context is not a HostContext, and the presentation update always runs
     * after the navigate call because both run in sequence in the same coroutine.
     */
    fun openMainMenu(context: Context) {
        (context as? HostContext)?.let {
            viewModelScope.launch {
                featureProvider.featureLocator
                    .get(ElvoBexSubsectionInnerApiV3::class.java)
                    .navigationApi.navigate(it, "deeplink:selfemployed/main-menu")
                subsectionApi.value.presentationApi.update("")
            }
        }
    }
}
