/*
 * A source of translation results and per-config lists. Both lookups default to null, so an
 * implementer must supply only provideList.
 */
package app.mapping;

import android.util.Size;

import app.translation.TranslationResult;
import app.util.SessionConfig;

import java.util.ArrayList;

public interface TranslationProvider {
    /**
     * A shared provider whose lists are always empty.
     */
    public static final EmptyResultProvider DEFAULT_PROVIDER = new EmptyResultProvider();

    default TranslationResult getTranslationOrNull(TranslationRequest request, SessionConfig config) {
        return null;
    }

    default TranslationResult getTranslationForSize(Size size, SessionConfig config) {
        return null;
    }

    ArrayList provideList(SessionConfig config);
}
