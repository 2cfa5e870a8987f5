/*
 * ApiResponse carrying a list of SummaryType as its payload, plus a separate screens object that
 * Jackson fills from the JSON key "screens". Equality, hashing and text output all include both
 * the parent state and screens.
 */
package app.screens.model;

import com.fasterxml.jackson.annotation.JsonSetter;

import common.ToStringHelper;

import java.util.List;
import java.util.Objects;

import ru.melrano.mobile.core.efs.models.data.ApiResponse;

public class ScreensData extends ApiResponse<List<SummaryType>> {

    private SafeBoxesScreens screens;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means an instance of a subclass never equals a ScreensData, even
        // with equal fields.
        if (o != null && getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            }
            ScreensData that = (ScreensData) o;
            return Objects.equals(screens, that.screens);
        }
        return false;
    }

    public SafeBoxesScreens getScreens() {
        return screens;
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), screens);
    }

    @JsonSetter("screens")
    public void setScreens(SafeBoxesScreens screens) {
        this.screens = screens;
    }

    @Override
    public String toString() {
        ToStringHelper.Builder helper = ToStringHelper.of(this);
        helper.add(super.toString(), "super");
        // The screens value is labelled mScreens in the output.
        helper.add(screens, "mScreens");
        return helper.toString();
    }
}
