package app.preview;

/**
 * Marker type of the gallery preview's one-shot screen events that carry data, such as the share
 * link of the selected photos (ShareSelectedImageLink).
 */
public interface ListenerHolder {
}
