package appresources

/** The app's resources under the name the loan tariff widgets import: [resources.ResourceManager]. */
interface ResourceManager : resources.ResourceManager
