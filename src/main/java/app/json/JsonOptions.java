package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Chooses whether the annotated member is serialized and deserialized.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonOptions {

    /**
     * Both default to true, so a bare annotation keeps the member in both directions.
     */
    boolean deserialize() default true;   // If true, this member will deserialize

    boolean serialize() default true;     // If true, this member will serialize
}
