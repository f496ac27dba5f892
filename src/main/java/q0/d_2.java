package q0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import app.utils.PropertyFactory;
import io.realm.kotlin.TypedRealm;
import io.realm.kotlin.internal.interop.PropertyInfo;
import io.realm.kotlin.query.RealmQuery;
import io.realm.kotlin.types.TypedRealmObject;
import kotlin.reflect.KClass;

/** Static holder R8 merged; its members here are material3 MaterialTheme's and two of Realm Kotlin's. */
public final class d_2 {
    private d_2() {
    }

    /** MaterialTheme.colorScheme */
    public static ColorScheme y(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable);
    }

    /** MaterialTheme.typography */
    public static Typography B(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable);
    }

    /** realm.query(clazz): every stored object of the class. */
    public static <T extends TypedRealmObject> RealmQuery<T> R(TypedRealm realm, KClass<T> clazz) {
        return realm.query(clazz, "TRUEPREDICATE");
    }

    /** A property entry of a plugin-generated schema ({@link PropertyFactory#createRealmProperty}). */
    public static PropertyInfo v(String name, int type, int collectionType, KClass<?> linkTarget, boolean isNullable, boolean isPrimaryKey, boolean isIndexed) {
        return PropertyFactory.INSTANCE.createRealmProperty(name, type, collectionType, linkTarget, isNullable, isPrimaryKey, isIndexed);
    }
}
