package common.labels;

/**
 * Supplies the title, subtitle and hint strings for one text element.
 */
public interface TextProvider {
	/**
	 * Возвращает основной, наиболее заметный элемент текста.
	 *
	 * @return Строка заголовка.
	 */
	String getTitle();

	/**
	 * Возвращает второстепенный текст, предоставляющий дополнительный контекст.
	 *
	 * @return Строка подзаголовка.
	 */
	String getSubtitle();

	/**
	 * @return строка с подсказкой
	 */
	String getHint();

}
