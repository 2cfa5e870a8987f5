package ru.melrano.mobile.core.efs.models.data;

/** An EFS error that a screen reports on; its code tells which one it is. */
public class EfsError extends ErrorDetails {
    public EfsError() {
    }

    public EfsError(String code, String title, String text) {
        super(code, title, text);
    }
}
