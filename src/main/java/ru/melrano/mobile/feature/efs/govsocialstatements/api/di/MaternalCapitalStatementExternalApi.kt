package ru.melrano.mobile.feature.efs.govsocialstatements.api.di

import workflow.modules.ComponentModule

/** The maternal capital statement feature's workflow widgets, as other features wire them in. */
interface MaternalCapitalStatementExternalApi {
    fun getComponentModule(): ComponentModule
}
