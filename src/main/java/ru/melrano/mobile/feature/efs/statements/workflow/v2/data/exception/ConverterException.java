package ru.melrano.mobile.feature.efs.statements.workflow.v2.data.exception;

import ru.melrano.mobile.core.exceptions.AppException;

/**
 * Исключение, сигнализирующее о внутренней ошибке в конвертере
 */
public class ConverterException extends AppException {
}
