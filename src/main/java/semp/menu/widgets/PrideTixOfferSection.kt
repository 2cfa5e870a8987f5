/*
 * Renders a consent card with a checkbox, a description whose configured substring acts as a link,
 * and a primary button, but only when the offer widget toggle is on. The text comes from the
 * widget model's properties map and the two actions from its actions map. Two remembered flags,
 * the checkbox state and whether the link has been tapped, feed a derived flag that gates the
 * button. The button forwards its action to the action handler only once both flags are true.
 * Otherwise it may switch the checkbox border to an error color.
 */
package semp.menu.widgets

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.selfemployed.menu.PrideTixActionHandler
import button.SempButton
import button.SempButtonStyle
import featuretoggle.SempLkFeatureToggle
import locator.ServiceLocator
import modifiers.safeClickable
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.textStringOf
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.di.PrideTixInnerApi
import ru.melrano.mobile.feature.efs.selfemployed.impl.menu.v2.models.domain.PrideTixDomainModel
import theme.LocalNovaTypography
import theme.tokenColor

/**
 * The feature toggle is passed in rather than looked up, so the caller decides which toggle source
 * is consulted.
 */
@Composable
fun RenderOfferSection(
    modifier: Modifier,
    model: PrideTixDomainModel.Widget,
    actionNavigator: PrideTixActionHandler,
    sempLkFeatureToggle: SempLkFeatureToggle
) {
    // When the toggle reports false, nothing is emitted and none of the remembered state below is
    // created.
    if (sempLkFeatureToggle.isOfferWidgetEnabled()) {
        // The service locator lookup is remembered, so it runs once for this composition instance
        // and is reused on recomposition.
        val innerComponentProvider = remember {
            ServiceLocator.FeatureLocator.get(PrideTixInnerApi::class.java)
        }
        val formatter = innerComponentProvider.getFormatter()
        val shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
        // This is null when the hosting context is not an Activity; then the taps do nothing.
        val context = LocalContext.current as? Activity

        // Mirrors the checkbox: it is true while the box is ticked, and the derived gate and the
        // button both read it.
        val isLoadedLottie = remember {
            mutableStateOf(false)
        }
        // Set to true by a tap on the link span and never reset in this function, so unticking and
        // reticking the box keeps the link requirement met.
        val isEndedLottie = remember {
            mutableStateOf(false)
        }

        // Token for the checkbox's unchecked color; it starts as the default and becomes the error
        // token when the button is pressed while the box is unticked.
        val bgColor = remember {
            mutableStateOf(NovaTokens.CheckboxBorderDefault)
        }

        // A null properties map or a missing key yields an empty string, so the card still renders
        // with blank text.
        val buttonTitle = model.properties?.get("buttonTitle") ?: ""
        val description = model.properties?.get("description") ?: ""
        val linkSubstring = model.properties?.get("linkSubstring") ?: ""

        // Each lookup is null when its key is absent, and the value is passed to the handler as it
        // is.
        val offerAction = model.actions["oferta"]
        val arrowAction = model.actions["connectionButton"]

        // Recomputed only when either flag changes, and true only after the box is ticked and the
        // link has been tapped.
        val isConnectEnabled = remember {
            derivedStateOf { isLoadedLottie.value && isEndedLottie.value }
        }

        // The background and border share one shape, with 24 dp rounding on the top corners and
        // square bottom corners.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(NovaTokens.BackgroundCard.toColor(), shape)
                .border(1.dp, NovaTokens.BorderDefault.toColor(), shape)
                // Consumes clicks on the card itself
                .safeClickable(role = null, onClick = {})
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The unchecked color reads bgColor, so the error color shows only while the box
                // is unticked; once the box is ticked, the checked color applies.
                Checkbox(
                    checked = isLoadedLottie.value,
                    onCheckedChange = { isLoadedLottie.value = it },
                    modifier = Modifier.padding(0.dp),
                    colors = CheckboxDefaults.colors(
                        checkedColor = NovaTokens.CheckboxChecked.toColor(),
                        uncheckedColor = tokenColor(bgColor.value),
                        checkmarkColor = NovaTokens.CheckboxCheckmark.toColor()
                    )
                )

                // The link part of the description is tagged "action" so that a click on it opens the offer
                val annotatedString = buildAnnotatedString {
                    withStyle(
                        LocalNovaTypography.current.body
                            .copy(color = NovaTokens.TextPrimary.toColor())
                            .toSpanStyle()
                    ) {
                        // substringBefore returns the whole description when linkSubstring is not
                        // found, so the link text then follows the full description.
                        append(description.substringBefore(linkSubstring))
                    }
                    // The annotation spans only what is appended before pop(), which is the link
                    // text alone.
                    pushStringAnnotation(tag = "action", annotation = "action")
                    withStyle(
                        LocalNovaTypography.current.body
                            .copy(color = NovaTokens.TextLink.toColor())
                            .toSpanStyle()
                    ) {
                        append(linkSubstring)
                    }
                    pop()
                    withStyle(
                        LocalNovaTypography.current.body
                            .copy(color = NovaTokens.TextPrimary.toColor())
                            .toSpanStyle()
                    ) {
                        // With description "Accept the terms now" and linkSubstring "terms", the
                        // spans are "Accept the ", "terms" and " now"; the "" default leaves the
                        // tail empty when the link text is not found.
                        append(description.substringAfter(linkSubstring, ""))
                    }
                }

                ClickableText(
                    text = annotatedString,
                    modifier = Modifier.padding(start = 20.dp),
                    onClick = { offset ->
                        if (annotatedString.getStringAnnotations("action", offset, offset).isNotEmpty()) {
                            // A tap counts only if its character offset lies inside the annotated
                            // span; the flag is set before navigation, so it becomes true even
                            // when there is no Activity.
                            isEndedLottie.value = true
                            context?.let { actionNavigator.handleAction(it, offerAction) }
                        }
                    }
                )
            }

            // On a button press there are three outcomes: with both flags true it forwards the
            // connection action; with the box unticked it switches the checkbox to the error
            // color; with the box ticked but the link not yet tapped it does nothing.
            SempButton(
                text = textStringOf(buttonTitle),
                style = SempButtonStyle.Primary,
                onClick = {
                    if (isConnectEnabled.value) {
                        context?.let { actionNavigator.handleAction(it, arrowAction) }
                    } else if (!isLoadedLottie.value) {
                        bgColor.value = NovaTokens.CheckboxBorderError
                    }
                },
                modifier = Modifier.padding(bottom = 8.dp)
            )
        }
    }
}
