package uikit

/** The rows of a menu sheet, in order (DefaultItem, BannerItem...). */
data class MenuContent(val items: List<Any>)
