package ru.melrano.mobile.feature.card.solutions.workflow.impl.workflow2.widgets.choosecitizenship

/**
 * Plain stand-in for a country of the card solutions workflow's citizenship choice (a feature the
 * first commit doesn't hold): its name, which the country list is filtered by.
 */
data class Country(val name: String)
