package ru.melrano.mobile.feature.efs.safebox;

/** The data binding variable ids of the safe box screens' layouts. */
public final class BR {
    public static final int viewModel = 67;
}
