package ru.melrano.mobile.core.activity

import android.os.Bundle

/**
 * A [BaseActivity] whose feature API is looked up in [resolveInnerApi] (with the other
 * dependencies, before the activity is created) and whose views are bound in [bindViews]
 * (with the other views).
 */
abstract class CoreActivity : BaseActivity {

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun injectDependencies() {
        resolveInnerApi()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        bindViews(savedInstanceState)
    }

    open fun resolveInnerApi() {}

    open fun bindViews(savedInstanceState: Bundle?) {}
}
