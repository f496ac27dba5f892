package app.json

import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

/**
 * Gson field naming that reads [JsonName] the way Gson reads its own SerializedName: the
 * annotated name, else the field's own.
 */
object JsonNamePolicy : FieldNamingStrategy {
    override fun translateName(f: Field): String = f.getAnnotation(JsonName::class.java)?.value ?: f.name
}
