package domain

import models.MainMenuModel
import java.util.Date

/** Loads the self-employed main menu as of [date]. */
interface MainMenuInteractor {
    suspend fun load(date: Date): MainMenuModel
}
