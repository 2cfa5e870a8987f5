// Stand-in for the text-field view model type of ru.sber.nova.viewmodel (Nova design system, outside library).
package ru.sber.nova.viewmodel;

/** What a simple text field shows: a title and a subtitle. */
public interface TextFieldViewModel {
    CharSequence getTitle();

    CharSequence getSubtitle();
}
