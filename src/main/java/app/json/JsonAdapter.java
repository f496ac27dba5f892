package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the adapter class to use for the annotated element.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonAdapter {

    /**
     * Required, because this element has no default.
     */
    Class value();            // The adapter class

    boolean nullSafe() default true;
}
