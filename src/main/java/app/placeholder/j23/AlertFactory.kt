package app.placeholder.j23

/** The app's alert factory ([ru.melrano.mobile.core.alert.AlertFactory]), under the name the secret word alerts take it by. */
typealias AlertFactory = ru.melrano.mobile.core.alert.AlertFactory
