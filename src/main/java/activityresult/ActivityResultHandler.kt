package activityresult

/** The screen's activity result handler, under the package the statements' scanner result adapter imports. */
typealias ActivityResultHandler = activityhost.ActivityResultHandler
