package ru.melrano.mobile.core.activity

/** The base of the screens of the core features; it creates them as [BaseActivity] does. */
abstract class BaseCoreActivity : BaseActivity {

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)
}
