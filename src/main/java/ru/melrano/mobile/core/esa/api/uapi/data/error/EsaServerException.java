package ru.melrano.mobile.core.esa.api.uapi.data.error;

import ru.melrano.mobile.core.exceptions.DataException;

/** The ESA (authentication) server answered with an error code. */
public class EsaServerException extends DataException {
    public final String code;

    public EsaServerException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
