package app.elleno

import mapping.ResponseMapper
import api.form.WidgetResponse
import app.parsing.WidgetEventMapper
import app.structure.CardModel
import app.structure.ImageTitleData

/**
 * ImageTitleMapper класс для парсинга данных в [ImageTitleData].
 */
internal class ImageTitleMapper(
    private val eventsConverter: WidgetEventMapper
) : ResponseMapper<ImageTitleData>() {

    /**
     * @param response JSON структура, пришедшая с сервера.
     */
    override fun map(response: WidgetResponse): CardModel {
        // Only the title falls back to an empty string. Subtitle, image and default image URLs
        // stay null when their properties are missing.
        return ImageTitleData(
            name = response.getStringProperty("id"),
            value1 = response.title.orEmpty(), //Заголовок карточки - слева.
            value2 = response.getStringProperty("subtitle"), //Нижняя надпись - справа.
            imageUrl = response.getStringProperty("imageURL"), //Ссылке на изображение.
            errorImageUrl = response.getStringProperty("defaultImage"), //Ссылке на дефолтное изображение.
            action = eventsConverter.firstEventAction(response)
        )
    }
}
