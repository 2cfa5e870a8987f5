package ru.melrano.mobile.core.efs.models.data;

/** An [ApiError] as the server sent it in an answer. */
public interface ServerError extends ApiError {
}
