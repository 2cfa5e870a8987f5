package app.compose.wrapper

import screen.DocumentItem
import java.util.Calendar

/** The years a tax-service document can be ordered for: the three before this one, and this one. */
private val currentYear = Calendar.getInstance().get(Calendar.YEAR)

internal val arrangementHero = DocumentItem(currentYear - 3)
internal val arrangementToolbar = DocumentItem(currentYear - 2)
internal val arrangementMainInfo = DocumentItem(currentYear - 1)
internal val arrangementSbpStamp = DocumentItem(currentYear)
