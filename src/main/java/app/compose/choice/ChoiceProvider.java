/*
 * Yields a ChoiceResult picked from a list of choices, or a default one with no input.
 */
package app.compose.choice;

import java.util.List;

import selection.Choice;
import selection.ChoiceResult;

public interface ChoiceProvider {
    ChoiceResult resolveChoice(List<? extends Choice> choices);

    ChoiceResult defaultChoice();
}
