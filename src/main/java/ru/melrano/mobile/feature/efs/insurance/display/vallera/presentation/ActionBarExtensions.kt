package ru.melrano.mobile.feature.efs.insurance.display.vallera.presentation

import androidx.appcompat.app.ActionBar

/** Shows the bar's up arrow, which the screen handles as back. */
fun ActionBar.enableHomeButton() {
    setDisplayHomeAsUpEnabled(true)
    setDisplayShowHomeEnabled(true)
}
