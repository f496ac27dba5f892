package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Version number attached to the annotated element.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonVersion {

    /**
     * Required, and a double, so versions such as 1.5 fit.
     */
    double value();                 // The version number
}
