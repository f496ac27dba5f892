/*
 * Exposes one ResourceWrapper through getState; nothing else is required.
 */
package app.session2;

public interface Provider {
    ResourceWrapper getState();
}
