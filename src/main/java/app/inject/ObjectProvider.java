package app.inject;

import inject.ValueProvider;

/** A binding of a child component: {@code get} gives its value. */
public interface ObjectProvider extends ValueProvider {
}
