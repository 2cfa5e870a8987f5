// Plain stand-in: the messenger channels feature is not in this app; only the view type that the
// self-employed channel widget row (SempChannelWidgetV3ItemBinding) names as its root.
package ru.melrano.mobile.feature.messenger.channels.api.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The channel widget's view: a plain frame that shows nothing of its own. */
class ComposeChannelWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
