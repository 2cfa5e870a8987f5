package appnavigation

/** The app's navigator that the features keep (the tips main screen holds one and calls nothing on it yet). */
interface AppNavigator
