package ru.melrano.mobile.efs.statements.di.inner

/** The statements feature's inner API, as the statement presenters get it from the service locator. */
interface EfsStatementsFeatureInnerApi {
    /** Readies the feature before a statement widget's data is shown. */
    fun prepare()

    /** The statement screen's action bar store, that the action presenter asks for before its data is shown. */
    fun getStatementActionBarStorage(): Any?
}
