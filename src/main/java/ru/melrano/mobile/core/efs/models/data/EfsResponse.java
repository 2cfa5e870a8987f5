package ru.melrano.mobile.core.efs.models.data;

/** An EFS answer whose body type is known only to its caller. */
public class EfsResponse<T> extends ApiResponse<T> {
    public EfsResponse() {
    }

    public EfsResponse(T body) {
        super(body);
    }
}
