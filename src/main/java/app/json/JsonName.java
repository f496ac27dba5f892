package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names used for the annotated member in JSON data.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonName {

    // Contains Field name that will be used.
    String value();
    // Array of alternate field names.
    String[] alternate() default {};

}
