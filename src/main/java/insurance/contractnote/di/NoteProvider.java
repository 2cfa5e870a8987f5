/*
 * Supplies a note item mapper by making a new NoteItemMapperImpl on every get call;
 * NoteProviderHolder keeps one shared provider instance.
 */
package insurance.contractnote.di;

import inject.Provider;

import app.notes.items.NoteItemMapper;

import app.notes.items.NoteItemMapperImpl;

public final class NoteProvider implements Provider<NoteItemMapper> {
    @Override
    public final NoteItemMapper get() {
        return new NoteItemMapperImpl();
    }

    public static final class NoteProviderHolder {
        public static final NoteProvider instance = new NoteProvider();
    }
}
