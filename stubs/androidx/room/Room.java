// Stand-in for androidx.room.Room (AndroidX room runtime, served only as an AAR).
// Builds a database as the generated class named after it with "_Impl".
package androidx.room;

import android.content.Context;

public final class Room {

    private Room() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass,
            String name) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name.");
        }
        return new RoomDatabase.Builder<>(context, klass, name);
    }

    @SuppressWarnings("unchecked")
    static <T, C> T getGeneratedImplementation(Class<C> klass, String suffix) {
        // Uses the binary name, giving Outer$Inner_Impl for nested classes; Room instead turns
        // dots after the package in the canonical name into underscores.
        String fullName = klass.getName() + suffix;
        try {
            Class<?> impl = Class.forName(fullName, true, klass.getClassLoader());
            java.lang.reflect.Constructor<?> constructor = impl.getDeclaredConstructor();
            constructor.setAccessible(true);
            return (T) constructor.newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException("Cannot find implementation for " + klass.getCanonicalName() + ". "
                    + fullName + " does not exist", e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to create an instance of " + fullName, e);
        }
    }
}
