/*
 * A TranslationProvider whose provideList ignores the config and returns a new empty ArrayList on
 * each call.
 */
package app.mapping;

import app.util.SessionConfig;

import java.util.ArrayList;

public final class EmptyResultProvider implements TranslationProvider {
    @Override // app.mapping.TranslationProvider
    public final ArrayList provideList(SessionConfig config) {
        return new ArrayList();
    }
}
