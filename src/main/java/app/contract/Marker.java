/*
 * Marker interface that extends Hilt's ActivityRetainedComponent and adds no members.
 */
package app.contract;

public interface Marker extends dagger.hilt.android.components.ActivityRetainedComponent {
}
