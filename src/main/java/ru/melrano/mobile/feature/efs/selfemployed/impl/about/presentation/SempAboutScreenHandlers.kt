package ru.melrano.mobile.feature.efs.selfemployed.impl.about.presentation

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreen
import ru.melrano.mobile.feature.efs.selfemployed.impl.about.models.domain.SempAboutScreenItemType
import selfemployed.about.SempAboutItemClickAction

/** The about screen's title is the header of the screen it shows (it fades in as the bar collapses). */
internal fun SempAboutActivity.initTitle(screen: SempAboutScreen) {
    dataBinding.toolbar.title = screen.header
}

/** Opens what a tapped item of the about screen leads to. */
internal fun SempAboutActivity.handleItemClick(item: SempAboutScreenItemType) {
    lifecycleScope.launch { SempAboutItemClickAction(this@handleItemClick, item).perform() }
}
