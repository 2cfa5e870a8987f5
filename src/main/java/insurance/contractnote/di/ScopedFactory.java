/*
 * Builds one of two objects from three providers, chosen by a mode fixed at construction. Mode 0
 * yields a view-model factory whose creator makes an insurance note store. Any other mode yields a
 * form controller built from form state, settings and navigator.
 */
package insurance.contractnote.di;

import inject.Provider;

import viewmodel.ViewModelFactory;

import forms.navigation.FormNavigator;

import app.insurance.analytics.KeyValueStore;

import notes.converter.NoteConverter;

import app.notes.items.NoteItemMapper;

import inject.ValueProvider;

import insurance.note.InsuranceNoteStore;

import forms.controller.FormController;

import forms.state.FormSettings;

import forms.state.FormState;

public final class ScopedFactory implements Provider {
    public final int mode;
    public final ValueProvider firstProvider;
    public final ValueProvider secondProvider;
    public final ValueProvider thirdProvider;

    /**
     * The providers must supply the types the chosen mode casts to, in first, second, third order,
     * or get fails with a ClassCastException.
     */
    public ScopedFactory(ValueProvider first, ValueProvider second, ValueProvider third, int mode) {
        this.mode = mode;
        this.firstProvider = first;
        this.secondProvider = second;
        this.thirdProvider = third;
    }

    // mode selects which object is built from the three providers
    @Override
    public final Object get() {
        switch (mode) {
            case 0: {
                NoteConverter converter = (NoteConverter) firstProvider.get();
                NoteItemMapper mapper = (NoteItemMapper) secondProvider.get();
                KeyValueStore store = (KeyValueStore) thirdProvider.get();
                // The three values are fetched once per get call and captured by the lambda, so
                // every store this factory creates shares them; the second argument is passed as
                // null.
                return new ViewModelFactory(() -> new InsuranceNoteStore(converter, mapper, store), null);
            }
            default: {
                FormState formState = (FormState) firstProvider.get();
                FormSettings formSettings = (FormSettings) secondProvider.get();
                FormNavigator navigator = (FormNavigator) thirdProvider.get();
                return new FormController(formState, formSettings, navigator);
            }
        }
    }
}
