package ru.melrano.mobile.core.efs.models.data;

/** The error that an EFS answer carries: its code and the title and text to show. */
public interface ApiError {
    String getCode();

    String getTitle();

    String getText();
}
