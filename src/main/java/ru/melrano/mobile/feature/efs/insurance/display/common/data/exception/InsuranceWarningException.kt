package ru.melrano.mobile.feature.efs.insurance.display.common.data.exception

/** The server rejected the insurance data it was sent: the title and message to show the user. */
class InsuranceWarningException(val errorTitle: String, val errorMessage: String) : Exception(errorMessage)
