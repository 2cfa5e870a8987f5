package resources;

import android.content.Context;

import ru.melrano.mobile.start.MelranoApplication;

/**
 * Resolves a resource named by the back end (an icon key such as "ic_card") to its drawable id in the
 * app's resources; a name the app doesn't hold gives null.
 */
public interface ResourceResolver {
    Integer resolve(String name);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static Integer resolve(String name) {
            if (name == null || name.isEmpty()) {
                return null;
            }
            Context context = MelranoApplication.Companion.getInstance();
            int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            return id != 0 ? id : null;
        }
    }
}
