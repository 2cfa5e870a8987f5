package ru.melrano.mobile.core.efs.models.data;

/** An EFS error that a screen reports on; its code tells which one it is. */
public class EfsError extends ErrorDetails implements efs.models.AppError {
    /** What analytics sends with this error, as the back end gives it. */
    @com.fasterxml.jackson.annotation.JsonProperty("analyticsParams")
    private java.util.List<efs.models.AnalyticsParam> analyticsParams;

    public java.util.List<efs.models.AnalyticsParam> getAnalyticsParams() {
        return analyticsParams;
    }

    public void setAnalyticsParams(java.util.List<efs.models.AnalyticsParam> analyticsParams) {
        this.analyticsParams = analyticsParams;
    }

    public EfsError() {
    }

    public EfsError(String code, String title, String text) {
        super(code, title, text);
    }

    /** The name of the illustration the back end shows with this error, where it gives one. */
    @com.fasterxml.jackson.annotation.JsonProperty("illustration")
    private String illustration;

    public String getIllustration() {
        return illustration;
    }
}
