/*
 * Draws the step cards of a rent-setting flow in Compose, along with the small pieces they share:
 * a full-width action button, an icon-and-text hint row, radio option rows, a tinted info panel
 * and a round settings button. Each step card places the same pieces in one Box: a page indicator
 * and headline at the top, an optional remote image and settings button at the top end, and a hint
 * plus action button at the bottom. Every user action goes back to the caller through a callback
 * that carries the card's info object, so selection and price changes live with the caller.
 * Colours are picked per call from the current dark or light theme.
 */
package landlords.widget

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton as MaterialIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import controls.RadioButtonItem
import image.ImageSource
import imageui.RemoteImage
import indicator.PageIndicator
import app.text.mask.PhoneMaskFormatter
import model.CardModel.Plan.PlanCardInfo
import model.CardModel.Rent.Step.CardInfoBase
import model.CardModel.Rent.Step.CheckCardInfo
import model.CardModel.Rent.Step.PlanInfo
import model.CardModel.Rent.Step.PlanToPassInfo
import model.CardModel.Rent.Step.RecommendedRentInfo
import model.CardModel.Rent.Step.RecommendedRentInfo.RecommendedState
import model.CardModel.Rent.Step.RentInputInfo
import ru.sber.nova.composecore.theming.NovaTokens
import ru.sber.nova.composecore.utils.segment.o
import state.ContextInfo
import state.PageIndicatorInfo
import state.PageIndicatorState
import theme.AppColors
import typography.LocalAppTypography
import theme.resolveColor
import ui.TextComposables
import theme.ThemeUtils

/**
 * Base for the four full-size step cards: a fixed 436dp height clipped to 20dp corners. Callers
 * add their background after it, so the fill follows the rounded shape. PlanCard and
 * RecommendedRentCard append the caller's modifier last, so caller padding falls inside this fixed
 * height.
 */
val cardModifier: Modifier = Modifier
    .fillMaxWidth(1f)
    .height(436.dp)
    .clip(RoundedCornerShape(20.dp))

/**
 * Side of the square image box at the top end of the rent cards. Padding is applied after size
 * there, so the box stays 230dp and the picture gets 214 by 214dp after the 16dp top and end
 * insets.
 */
val cardHeight = 230.dp

/**
 * Full-width 48dp button with its text centred on a single line. The built-in padding (16dp on top
 * and the sides, 17dp below) makes it take 81dp of height. The caller's modifier comes first, so
 * any padding it holds sits outside that. Clip comes before background and clickable, so the fill
 * and the ripple both keep the 12dp corners.
 */
@Composable
fun ActionButton(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {

    // Container colour comes from a theme token and does not switch between dark and light here.
    val cardContainerColor = NovaTokens.V.k2()

    Box(
        modifier = modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 17.dp)
            .fillMaxWidth(1f)
            .height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(cardContainerColor, RectangleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                onClick = onClick
            )
    ) {
        val cardContainerColor2 = NovaTokens.l0.k2()

        // With maxLines = 1, any text longer than one line is cut off.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = cardContainerColor2,
            maxLines = 1,
            style = LocalAppTypography.current.button
        )
    }

}

/**
 * Fixed 84dp rounded panel that shows the title and subtitle of a RecommendedState, one line each.
 */
@Composable
fun InfoCard(modifier: Modifier, cardInfo: RecommendedState) {

    // In dark theme a translucent token is layered over the dark rent-card colour and then over a
    // second token. RentInputCard uses the same recipe for its price field, so the two steps show
    // matching panels.
    val cardContainerColor = if (ThemeUtils.isDarkTheme(LocalContext.current)) {
        NovaTokens.U0.k2().compositeOver(
            AppColors.rentCardBackgroundDark
        ).compositeOver(
            NovaTokens.b.k2()
        )
    } else {
        NovaTokens.U0.k2()
    }

    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .height(84.dp)
            .clip(RoundedCornerShape(16.dp, 16.dp, 16.dp, 16.dp))
            .background(cardContainerColor, RectangleShape),
    ) {
        // 18dp padding at top and bottom leaves 48dp of the 84dp height for the two text lines and
        // the 6dp gap between them.
        Column(
            modifier = Modifier
                .fillMaxSize(1f)
                .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 18.dp),
        ) {
            TextComposables.Title(cardInfo.title, Modifier.padding(bottom = 6.dp), 1)
            TextComposables.Subtitle(cardInfo.subtitle, maxLines = 1)
        }
    }
}

/**
 * Row with a 36dp circular badge holding the hint icon, followed by up to two lines of body text.
 * The icon and text are centred vertically against each other.
 */
@Composable
fun IconTextCard(modifier: Modifier, cardInfo: CardInfoBase) {

    Row(
        modifier = modifier
    ) {

        Box(
            modifier = Modifier
                .size(36.dp)
                .background(NovaTokens.G3.k2(), CircleShape)
                .align(Alignment.CenterVertically)
        ) {
            val cardContentColor =
                if (ThemeUtils.isDarkTheme(LocalContext.current)) AppColors.iconTintDark else AppColors.iconTintLight

            // The icon gets an empty description. The row's meaning is carried by the semantics
            // set on the text below.
            Icon(
                painter = painterResource(cardInfo.icon),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center),
                tint = cardContentColor
            )
        }
        // The text's contentDescription is set to the text itself, so accessibility reads the full
        // string even when two lines cut it off.
        TextComposables.Body(
            cardInfo.text,
            Modifier
                .padding(start = 8.dp, top = 4.dp, bottom = 4.dp)
                .semantics { contentDescription = cardInfo.text },
            2
        )
    }
}

/**
 * Rounded row that holds one radio item. isChecked is a lambda called during composition, so a
 * state it reads (PlanCard's selected) makes this row recompose when that state changes.
 */
@Composable
fun CheckboxRow(modifier: Modifier, text: String, isChecked: () -> Boolean, onChecked: () -> Unit) {

    val context = LocalContext.current
    val cardContentColor =
        if (ThemeUtils.isDarkTheme(context)) NovaTokens.P3.k2() else AppColors.optionBackgroundLight

    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(16.dp))
            .background(cardContentColor, RectangleShape)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = {}
            )
    ) {
        // fillMaxSize makes the whole row the tap target. A tap anywhere in it calls onChecked,
        // just as the radio item's own callback does.
        val radioModifier = Modifier
            .fillMaxSize(1f)
            .align(Alignment.CenterVertically)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = { onChecked() }
            )

        // isChecked() is evaluated here, during composition, so the radio item gets the current
        // selection.
        RadioButtonItem(o(text), isChecked(), { onChecked() }, radioModifier, 1)
    }
}

/**
 * Shows the first three entries of cardInfo.options as radio rows. Indexes 0 to 2 are read
 * directly, so the list must hold at least three options; fewer throws, and any extra ones are not
 * shown. A tap does not change the local selection. The caller must supply a new cardInfo whose
 * selected field is updated.
 */
@Composable
fun PlanCard(
    modifier: Modifier = Modifier,
    cardInfo: CheckCardInfo,
    pageIndicatorInfo: PageIndicatorInfo,
    onContinueButtonClick: (CheckCardInfo) -> Unit,
    onCheckRadioButton: (PageIndicatorState, CheckCardInfo) -> Unit,
) {

    val context = LocalContext.current
    val cardContainerColor = if (ThemeUtils.isDarkTheme(context)) {
        AppColors.cardBackgroundDark
    } else {
        AppColors.cardBackgroundLight
    }

    // The card's shape and background come first and the caller's modifier after them.
    Box(
        modifier = cardModifier.background(cardContainerColor, RectangleShape).then(modifier),
    ) {

        // Local copy of the selection, starting at Initial. Because LaunchedEffect runs after
        // composition, the first frame shows no row checked. If cardInfo.selected equals option
        // 1's value, the option 1 row becomes checked once the effect has run.
        val selected = remember { mutableStateOf(PageIndicatorState.Initial) }
        // Keyed on cardInfo.selected, so the copy is overwritten only when the caller's selection
        // value changes.
        LaunchedEffect(cardInfo.selected) {
            selected.value = cardInfo.selected
        }
        Column(modifier = Modifier) {
            // weight(1f) gives this column all the height the ActionButton leaves free: 436 minus
            // 81, which is 355dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .weight(1f)
                    .padding(start = 16.dp, top = 24.dp)
            ) {
                // The same token colour is passed for both colour arguments of the indicator.
                PageIndicator(
                    pageIndicatorInfo.currentPage(),
                    pageIndicatorInfo.pageCount,
                    pageIndicatorInfo.progress(),
                    Modifier.padding(),
                    NovaTokens.G3.k2(),
                    NovaTokens.G3.k2(),
                )
                TextComposables.Headline(
                    cardInfo.title,
                    Modifier.padding(top = 13.dp, end = 2.dp, bottom = 12.dp),
                    1
                )
                IconTextCard(
                    modifier = Modifier.padding(end = 16.dp),
                    cardInfo = cardInfo.hint
                )
                // The three rows share 192dp by equal weight, 64dp each. The padding sits inside
                // that share, so the visible rows are 60, 56 and 60dp, with 8dp gaps between them.
                Column(
                    modifier = Modifier
                        .padding(top = 14.dp, end = 16.dp, bottom = 4.dp)
                        .height(192.dp)
                ) {
                    // Each row compares the local selection with its own option value. On a tap it
                    // reports that value and the whole card to onCheckRadioButton.
                    CheckboxRow(modifier = Modifier.padding(bottom = 4.dp).weight(1f / 3f),
                        text = cardInfo.options[0].text,
                        isChecked = {
                            selected.value == cardInfo.options[0].value
                        },
                        onChecked = {
                            onCheckRadioButton(cardInfo.options[0].value, cardInfo)
                        })
                    CheckboxRow(modifier = Modifier.padding(top = 4.dp, bottom = 4.dp).weight(1f / 3f),
                        text = cardInfo.options[1].text,
                        isChecked = {
                            selected.value == cardInfo.options[1].value
                        },
                        onChecked = {
                            onCheckRadioButton(cardInfo.options[1].value, cardInfo)
                        })
                    CheckboxRow(modifier = Modifier.padding(top = 4.dp).weight(1f / 3f),
                        text = cardInfo.options[2].text,
                        isChecked = {
                            selected.value == cardInfo.options[2].value
                        },
                        onChecked = {
                            onCheckRadioButton(cardInfo.options[2].value, cardInfo)
                        })
                }
            }

            // Continue reports only the card info. The chosen option reaches the caller separately
            // through onCheckRadioButton.
            ActionButton(
                text = cardInfo.buttonText,
                onClick = { onContinueButtonClick(cardInfo) })
        }

    }
}

/**
 * Tappable 108dp card showing an icon and up to three lines of text. The context is captured
 * during composition and passed to onClick with the card info. Side padding is applied before
 * clip, so the 8dp insets lie outside the rounded shape and outside the ripple.
 */
@Composable
fun ClickableCard(modifier: Modifier = Modifier, cardInfo: PlanCardInfo, onClick: (Context, PlanCardInfo) -> Unit) {

    val context = LocalContext.current

    val cardContainerColor =
        if (ThemeUtils.isDarkTheme(context)) AppColors.cardBackgroundDark else AppColors.cardBackgroundLight

    Box(
        modifier = modifier
            .padding(start = 8.dp, end = 8.dp)
            .fillMaxWidth(1f)
            .clip(RoundedCornerShape(20.dp))
            .height(108.dp)
            .background(cardContainerColor, RectangleShape)
            .clickable { onClick(context, cardInfo) },
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
        ) {
            // The icon tint is resolved from the card's own iconColor, not from the theme.
            Icon(
                painter = painterResource(cardInfo.icon),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 16.dp)
                    .align(Alignment.CenterVertically),
                tint = resolveColor(cardInfo.iconColor)
            )
            TextComposables.Body(cardInfo.text, maxLines = 3)
        }
    }
}

/**
 * Box children are drawn in order, so the settings button is drawn over the top-end image. The
 * bottom column overlays the lower part of the card. Both callbacks get the current context and
 * cardInfo, which the signature requires to be a ContextInfo.
 */
@Composable
fun PlanToPassCard(
    cardInfo: PlanToPassInfo,
    pageIndicatorInfo: PageIndicatorInfo,
    onClickPlanToPassCardButton: (context: Context, data: ContextInfo) -> Unit,
    onSettingsButtonClick: (context: Context, data: ContextInfo) -> Unit,
) {

    val cardContainerColor =
        if (ThemeUtils.isDarkTheme(LocalContext.current)) AppColors.cardBackgroundDark else AppColors.cardBackgroundLight

    val context = LocalContext.current

    Box(modifier = cardModifier.background(cardContainerColor, RectangleShape)) {
        // A new ImageSource is built from cardInfo.image on every composition. It is not
        // remembered.
        val imageBuilder = ImageSource.Builder()
        imageBuilder.data(cardInfo.image)
        val image = imageBuilder.build()
        RemoteImage(
            image,
            null,
            Modifier
                .size(cardHeight)
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp),
            alignment = Alignment.TopEnd
        )

        // In both themes a token is blended onto the card's own background, so the round button
        // reads as a tint of the card. Dark theme adds a further layer underneath.
        val settingsButtonColor = if (ThemeUtils.isDarkTheme(LocalContext.current)) {
            NovaTokens.U0.k2().compositeOver(AppColors.cardBackgroundDark).compositeOver(NovaTokens.b.k2())
        } else {
            NovaTokens.a1.k2().compositeOver(AppColors.cardBackgroundLight)
        }

        // Calls this file's IconButton, not the Material one. cardInfo.settingsIcon supplies both
        // the icon and the accessibility text.
        IconButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp),
            onClick = { onSettingsButtonClick(context, cardInfo) },
            color = settingsButtonColor,
            model = cardInfo.settingsIcon
        )

        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp)
        ) {
            PageIndicator(
                pageIndicatorInfo.currentPage(),
                pageIndicatorInfo.pageCount,
                pageIndicatorInfo.progress(),
                Modifier.padding(),
                NovaTokens.G3.k2(),
                NovaTokens.G3.k2(),
            )
            // Limited to half the card's width and three lines, the headline stays to the left of
            // the 230dp image area at the top end.
            TextComposables.Headline(
                cardInfo.title,
                Modifier
                    .padding(top = 13.dp, bottom = 62.dp)
                    .fillMaxWidth(0.5f),
                3
            )
        }

        // Aligned to the bottom start, this column stacks the hint above the action button,
        // separately from the top column.
        Column(modifier = Modifier.align(Alignment.BottomStart)) {
            IconTextCard(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
                cardInfo = cardInfo.hint
            )
            ActionButton(
                text = cardInfo.button.text,
                onClick = { onClickPlanToPassCardButton(context, cardInfo) })
        }
    }
}

/**
 * Same shell as PlanToPassCard, with an editable price row placed 186dp from the top. The price
 * stays read-only until the label is tapped. A second tap reports the typed text through
 * onSaveChangedRentPrice and locks the field again. The bottom button reports only cardInfo, so
 * text typed but not saved through the label is not passed to it.
 */
@Composable
fun RentInputCard(
    cardInfo: RentInputInfo,
    pageIndicatorInfo: PageIndicatorInfo,
    onClickRentInputPriceCardButton: (cardInfo: RentInputInfo) -> Unit,
    onSaveChangedRentPrice: (rentPrice: String, cardInfo: RentInputInfo) -> Unit,
    onSettingsButtonClick: (context: Context, data: ContextInfo) -> Unit,
) {

    val cardContainerColor =
        if (ThemeUtils.isDarkTheme(LocalContext.current)) AppColors.rentCardBackgroundDark else AppColors.rentCardBackgroundLight

    Box(modifier = cardModifier.background(cardContainerColor, RectangleShape)) {
        val imageBuilder = ImageSource.Builder()
        imageBuilder.data(cardInfo.image)
        val image = imageBuilder.build()
        RemoteImage(
            image,
            null,
            Modifier
                .size(cardHeight)
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp),
            alignment = Alignment.TopEnd
        )

        val settingsButtonColor = if (ThemeUtils.isDarkTheme(LocalContext.current)) {
            NovaTokens.U0.k2().compositeOver(AppColors.rentCardBackgroundDark).compositeOver(NovaTokens.b.k2())
        } else {
            NovaTokens.a1.k2().compositeOver(AppColors.rentCardBackgroundLight)
        }

        val context = LocalContext.current

        IconButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp),
            onClick = { onSettingsButtonClick(context, cardInfo) },
            color = settingsButtonColor,
            model = cardInfo.settingsIcon
        )

        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp)
        ) {
            PageIndicator(
                pageIndicatorInfo.currentPage(),
                pageIndicatorInfo.pageCount,
                pageIndicatorInfo.progress(),
                Modifier.padding(),
                NovaTokens.G3.k2(),
                NovaTokens.G3.k2(),
            )
            TextComposables.Headline(
                cardInfo.title,
                Modifier
                    .padding(top = 13.dp, bottom = 62.dp)
                    .fillMaxWidth(0.5f),
                3
            )
        }

        // The 186dp top offset matches the InfoCard offset in RecommendedRentCard, so both steps
        // put their price panel at the same height.
        Column(modifier = Modifier.padding(start = 16.dp, top = 186.dp, end = 16.dp)) {

            val inputBackgroundColor = if (ThemeUtils.isDarkTheme(LocalContext.current)) {
                NovaTokens.U0.k2().compositeOver(AppColors.rentCardBackgroundDark).compositeOver(NovaTokens.b.k2())
            } else {
                NovaTokens.U0.k2()
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(bottom = 16.dp)
                    .height(84.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(inputBackgroundColor, RectangleShape)
            ) {

                // Remembered so the same requester stays attached to the TextField. The label's
                // click handler uses it to move focus into the field.
                val focusRequester = remember { FocusRequester() }

                // Holds the typed text, seeded from cardInfo.price. When the caller sends a
                // different price, the effect below replaces it, and any unsaved typing is lost.
                var inputText by remember { mutableStateOf((cardInfo.price)) }

                LaunchedEffect(cardInfo.price) {
                    inputText = cardInfo.price
                }

                // While read-only the field only shows the price; the label switches it to editing.
                val isReadOnly = remember { mutableStateOf(true) }

                // The TextFieldValue is rebuilt on each composition with the selection collapsed
                // at the end. onValueChange keeps only the text, so the caret returns after the
                // last character: for "45000" the selection is TextRange(5). The mask changes only
                // how the text is displayed; inputText keeps the raw characters. Pressing Done
                // does not save, because no keyboard action is set.
                TextField(
                    value = TextFieldValue(inputText, TextRange(inputText.length)),
                    onValueChange = { inputText = it.text },
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                        .focusRequester(focusRequester),
                    readOnly = isReadOnly.value,
                    textStyle = LocalAppTypography.current.priceInput.copy(color = NovaTokens.S4.k2()),
                    visualTransformation = remember { PhoneMaskFormatter("### ### ₽") },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal,
                        imeAction = ImeAction.Done
                    ),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent,
                        errorContainerColor = Color.Transparent,
                        cursorColor = AppColors.cursor,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                    ),
                )

                // Shows the edit label while the field is read-only and the save label while it is
                // editable.
                TextComposables.Label(
                    if (isReadOnly.value) cardInfo.buttonLabels.editLabel else cardInfo.buttonLabels.saveLabel,
                    Modifier
                        .padding(end = 16.dp)
                        .align(Alignment.CenterVertically)
                        .clickable {
                            // The first tap unlocks the field and requests focus so typing can
                            // begin. The second tap takes the else branch below.
                            if (isReadOnly.value) {
                                isReadOnly.value = false
                                focusRequester.requestFocus()
                            } else {
                                // Sends the raw inputText, without the mask's spaces or currency
                                // sign, then makes the field read-only again. The field shows the
                                // typed text until the caller sends a different price.
                                onSaveChangedRentPrice(inputText, cardInfo)
                                isReadOnly.value = true
                            }
                        },
                    1,
                    m5.h(2)
                )
            }
        }

        Column(modifier = Modifier.align(Alignment.BottomStart)) {
            IconTextCard(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
                cardInfo = cardInfo.hint
            )
            // Reports only cardInfo. The saved price reaches the caller only through
            // onSaveChangedRentPrice.
            ActionButton(modifier = Modifier,
                text = cardInfo.buttonText,
                onClick = { onClickRentInputPriceCardButton(cardInfo) })
        }
    }
}


/**
 * Same shell as the other rent cards, but it shows the recommended price in a read-only InfoCard
 * instead of an input. The headline may use 60% of the width. The caller's modifier is appended
 * after the card's shape and background.
 */
@Composable
fun RecommendedRentCard(
    cardInfo: RecommendedRentInfo,
    modifier: Modifier = Modifier,
    pageIndicatorInfo: PageIndicatorInfo,
    onClickRentWithRecommendedPriceCardButton: (context: Context, data: ContextInfo) -> Unit,
    onSettingsButtonClick: (context: Context, data: ContextInfo) -> Unit,
) {
    val context = LocalContext.current
    val cardContainerColor =
        if (ThemeUtils.isDarkTheme(context)) AppColors.rentCardBackgroundDark else AppColors.rentCardBackgroundLight

    Box(modifier = cardModifier.background(cardContainerColor, RectangleShape).then(modifier)) {
        val imageBuilder = ImageSource.Builder()
        imageBuilder.data(cardInfo.image)
        val image = imageBuilder.build()
        RemoteImage(
            image,
            null,
            Modifier
                .size(cardHeight)
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp),
            alignment = Alignment.TopEnd
        )

        val settingsButtonColor = if (ThemeUtils.isDarkTheme(LocalContext.current)) {
            NovaTokens.U0.k2().compositeOver(AppColors.rentCardBackgroundDark).compositeOver(NovaTokens.b.k2())
        } else {
            NovaTokens.a1.k2().compositeOver(AppColors.rentCardBackgroundLight)
        }

        IconButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 16.dp, end = 16.dp),
            onClick = { onSettingsButtonClick(context, cardInfo) },
            color = settingsButtonColor,
            model = cardInfo.settingsIcon
        )

        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp)
        ) {
            PageIndicator(
                pageIndicatorInfo.currentPage(),
                pageIndicatorInfo.pageCount,
                pageIndicatorInfo.progress(),
                Modifier.padding(),
                NovaTokens.G3.k2(),
                NovaTokens.G3.k2(),
            )
            TextComposables.Headline(
                cardInfo.title,
                Modifier
                    .padding(top = 13.dp, bottom = 62.dp)
                    .fillMaxWidth(0.6f),
                3
            )
        }

        // The InfoCard is given the same 186dp top offset and side insets as RentInputCard's price
        // row.
        InfoCard(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = 16.dp, top = 186.dp, end = 16.dp, bottom = 16.dp),
            cardInfo = cardInfo.price
        )

        Column(modifier = Modifier.align(Alignment.BottomStart)) {
            IconTextCard(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
                cardInfo = cardInfo.hint
            )
            // The button reports the current context and this card as its ContextInfo.
            ActionButton(modifier = Modifier,
                text = cardInfo.button.text,
                onClick = { onClickRentWithRecommendedPriceCardButton(context, cardInfo) })
        }
    }
}

/**
 * 36dp circular Material icon button. Clip makes the press ripple circular. Its accessibility text
 * is whatever model.toString() returns, and the icon is tinted for the current theme.
 */
@Composable
fun IconButton(
    modifier: Modifier, onClick: () -> Unit, color: Color, model: PlanInfo
) {

    // copy keeps the default content and disabled colours and replaces only the container colour.
    val colors = IconButtonDefaults.iconButtonColors().copy(containerColor = color)

    MaterialIconButton(
        onClick = onClick,
        modifier = modifier
            .size(36.dp)
            .clip(CircleShape)
            .semantics { contentDescription = model.toString() },
        colors = colors
    ) {
        val iconTint =
            if (ThemeUtils.isDarkTheme(LocalContext.current)) AppColors.iconTintDark else AppColors.iconTintLight

        // The icon's own description is left empty, because the button's semantics already carry
        // the description.
        Icon(
            painter = painterResource(model.icon),
            contentDescription = "",
            tint = iconTint
        )
    }
}

/** The form the compiled restart block (ComposeClickInvoker) calls: the colour as its packed value, the action's icon. */
@Composable
fun IconButton(
    modifier: Modifier, onClick: () -> Unit, color: Long, icon: domain.WidgetDomainModel.VisibleEstateWidget.EstateCard.ActionIcon,
    composer: androidx.compose.runtime.Composer?, changed: Int,
) = IconButton(modifier, onClick, Color(color.toULong()), PlanInfo(icon.icon))
