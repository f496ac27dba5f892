/*
 * Immutable record of an image file with its width, height and orientation, giving value equality
 * over all four fields.
 */
package app.subscription2;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import helpers.Logger2;

public final class ImageResize {
    public final File file;
    public final int height;
    public final int orientation;
    public final int width;

    public ImageResize(File file, int width, int height, int orientation) {
        this.file = file;
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageResize)) {
            return false;
        }
        ImageResize imageResize = (ImageResize) obj;
        // Files compare through File.equals, which matches abstract pathnames, not file contents.
        return Intrinsics.areEqual(this.file, imageResize.file) && this.width == imageResize.width && this.height == imageResize.height && this.orientation == imageResize.orientation;
    }

    @Override
    public int hashCode() {
        // The file's hash times 31, then width and height folded in via Logger2.hashField with 31,
        // then orientation added last; file must be non-null.
        return Integer.hashCode(this.orientation) + Logger2.hashField(this.height, Logger2.hashField(this.width, this.file.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        return "ImageResize(file=" + this.file + ", width=" + this.width + ", height=" + this.height + ", orientation=" + this.orientation + ")";
    }
}
