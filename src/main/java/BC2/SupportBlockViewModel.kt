package BC2

import Gy0.BlockViewModel
import androidx.lifecycle.MutableLiveData
import nC2.ItemConverter
import nU6.SupportItem
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.ContentBlockType
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.models.domain.SupportBlockItemType

/**
 * Объект вьюмоделии для блока поддержки
 */
internal class SupportBlockViewModel(
    model: ContentBlockType.SupportBlock,
    val converter: ItemConverter<SupportBlockItemType>
) : BlockViewModel() {

    /**
     * Лайв дата с содержимым для вьюхи
     */
    @JvmField val items: MutableLiveData<List<SupportItem>> = MutableLiveData()

    /**
     * Порядок в котором разместить блок на экране [BlockViewModel.getSortOrder]
     */
    override fun getSortOrder(): Int = 67

    /**
     * The converter may return other item kinds; only SupportItem entries reach the view, so
     * unsupported block items are dropped instead of failing.
     */
    init {
        items.value = converter.convert(model.items)
            .filterIsInstance<SupportItem>()
    }
}
