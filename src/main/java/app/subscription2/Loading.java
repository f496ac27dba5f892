/*
 * Data-free ProfileState singleton; reuse INSTANCE, as comparison is by identity.
 */
package app.subscription2;

public final class Loading extends ProfileState {
    public static final Loading INSTANCE = new Loading();
}
