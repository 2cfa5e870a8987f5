package app.list

import app.factory.WidgetFactoryMap
import app.structure.CardModel

/**
 * Keeps only cards whose class has a registered factory. typeToIndex and indexToType map each card
 * class to one position and back.
 */
class WidgetListHolder(
    widgetDataList: List<CardModel>,
    val factoryMap: WidgetFactoryMap,
) {
    val widgets = ArrayList<CardModel>()

    // Используем алиас для доступа к списку виджетов.
    // widgetsAlias помечен как @JvmField, поэтому он будет доступен напрямую из Java.
    @JvmField
    val widgetsAlias: ArrayList<CardModel> = widgets

    // Отображения "Тип -> Индекс" и обратное ему "Индекс -> Тип".
    val typeToIndex = LinkedHashMap<Class<*>, Int>()
    val indexToType = LinkedHashMap<Int, Class<*>>()

    init {

        addWidgets(widgetDataList)

        // Если длины одного отображения не соответствует другому, значит неудалось проинвертировать.
        check(typeToIndex.size == indexToType.size) { "Невозможно инвертировать mTypeMap" }
    }


    /**
     * Добавляет новые виджеты в список.
     */
    fun addWidgets(widgetList: List<CardModel>): Int {

        // Фильтруем входной список, разделяя его на две категории:
        // - `widgetsToAdd`: виджеты, тип которых соответствует зарегистрированному виджету фабрикой.
        // - `unknownWidgets`: виджеты, тип которых неизвестен фабрике.
        val (widgetsToAdd: Iterable<CardModel>, unknownWidgets: List<CardModel>) =
            widgetList.partition { widget: CardModel -> widget.javaClass in factoryMap.factories }


        // Имена "неизвестных" виджетов вычисляются, но никуда не выводятся.
        if (unknownWidgets.isNotEmpty()) {
            unknownWidgets.map { it::class.java.simpleName }
            unknownWidgets.toString()
        }

        // Добавляем только "известные" виджеты в основной список `widgets`.
        widgets.addAll(widgetsToAdd)


        // Создаем карту "Тип виджета -> Индекс" по основному списку `widgets`.
        // Для каждого типа сохраняется индекс его последнего экземпляра.
        val mTypeMapTemp = LinkedHashMap<Class<*>, Int>()
        // Later cards of the same class overwrite earlier entries, so widgets [A, B, A] yield A->2
        // and B->1.
        widgets.forEachIndexed { index, cardModel ->
            mTypeMapTemp[cardModel.javaClass] = index
        }

        // В отображения попадают только типы, которых там еще нет.
        mTypeMapTemp.forEach { (key, value) ->
            if (key !in typeToIndex){
                // A type that is already mapped keeps its first recorded index, even after more
                // cards of that type are added.
                typeToIndex[key] = value
                indexToType[value] = key
            }
        }


        // Counts only cards whose type is known; unknown cards are dropped and not counted.
        return widgetsToAdd.count()
    }
}
