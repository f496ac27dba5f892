/*
 * Pairs an ImageEntity with its EventImageEntity as a value object whose equality, hash and text
 * all use both fields.
 */
package app.sync2;

import com.torneto.service.local.entity.EventImageEntity;
import com.torneto.service.local.entity.ImageEntity;

public final class ImageCache {
    public final ImageEntity image;
    public final EventImageEntity eventImage;

    public ImageCache(ImageEntity imageEntity, EventImageEntity eventImageEntity) {
        this.image = imageEntity;
        this.eventImage = eventImageEntity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageCache)) {
            return false;
        }
        ImageCache other = (ImageCache) obj;
        ImageEntity imageEntity = other.image;
        // Both fields must match under ne.g_2.u for two caches to be equal.
        if (!ne.g_2.u(this.image, imageEntity)) {
            return false;
        }
        if (!ne.g_2.u(this.eventImage, other.eventImage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field makes this throw NullPointerException. For an image hash of 2 and an event
        // image hash of 5, the result is 2*31+5 = 67.
        int hashCode = image.hashCode() * 31;
        return eventImage.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "ImageCache(image=" + image + ", eventImage=" + eventImage + ")";
    }
}
