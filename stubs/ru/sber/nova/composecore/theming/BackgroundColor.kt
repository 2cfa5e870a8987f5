// Stand-in for ru.sber.nova.composecore.theming.backgroundColor (Nova design system, outside library).
@file:JvmName("BackgroundColorKt")

package ru.sber.nova.composecore.theming

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The screen background colour of the theme. */
@Composable
fun backgroundColor(): Color = NovaTokens.backgroundPrimary.toColor()
