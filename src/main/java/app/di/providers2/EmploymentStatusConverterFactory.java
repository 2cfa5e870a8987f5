/*
 * Supplies the employment status converter for injection: Holder keeps one shared factory, while
 * each get call builds a new converter.
 */
package app.di.providers2;

import dagger.internal.Factory;
import app.employment.EmploymentStatusConverter;
import converter.Converter;
import employmentdata.EmploymentInfo;
import employmentmodels.EmploymentStatusModel;

public final class EmploymentStatusConverterFactory implements Factory<Converter<EmploymentInfo, EmploymentStatusModel>> {

    public static final class Holder {
        /**
         * The JVM creates this instance when Holder is first used.
         */
        public static final EmploymentStatusConverterFactory INSTANCE = new EmploymentStatusConverterFactory();
    }

    @Override
    public final Converter<EmploymentInfo, EmploymentStatusModel> get() {
        return new EmploymentStatusConverter();
    }
}
