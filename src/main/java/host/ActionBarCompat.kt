package host

/** The host activity's action bar, as [HostContext.getSupportActionBar] gives it. */
typealias ActionBarCompat = androidx.appcompat.app.ActionBar
