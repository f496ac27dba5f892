/*
 * Turns a loaded Drawable into a bitmap rotated by the EXIF orientation read from the same URI,
 * then publishes two results through Compose states: the rotated image to loadedState, then a z_2
 * pairing the URI with a configured c0_2 to resultState. Failures close the stream and rethrow the
 * original exception.
 */
package app.ui;

import a3.h_2;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;
import g0.q_2;
import nc.a;
import imaging.c0_2;
import imaging.f0_2;
import imaging.g0_2;
import imaging.z_2;

import java.io.InputStream;

import kotlin.Unit;

public final class ImageTarget implements a {
    public final Uri imageUri;
    public final Context context;
    public final androidx.compose.runtime.MutableState loadedState;
    public final androidx.compose.runtime.MutableState resultState;

    public ImageTarget(Uri uri, Context context, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.imageUri = uri;
        this.context = context;
        this.loadedState = mutableState;
        this.resultState = mutableState2;
    }

    /**
     * Leaves both states untouched, so they keep whatever values the caller gave them until b
     * runs.
     */
    @Override
    public final void a(Drawable placeHolderDrawable) {
    }

    @Override
    public final void onError() {
    }

    // Rotates the loaded image by its EXIF orientation, stores it and prepares oval crop options.
    @Override
    public final void b(Drawable result) {
        InputStream inputStream = null;
        try {
            Bitmap bitmap = q_2.H(result.getCurrent());
            h_2 loadedImage = new h_2(bitmap);
            Uri imageUri = this.imageUri;
            inputStream = context.getContentResolver().openInputStream(imageUri);
            ne.g_2.B(inputStream);
            ExifInterface exif = new ExifInterface(inputStream);
            // A missing tag yields 1; values 3, 6 and 8 turn the image by 180, 90 and 270 degrees,
            // and any other value keeps the identity matrix, so the copy is unrotated.
            int orientation = exif.getAttributeInt("Orientation", 1);
            Matrix matrix = new Matrix();
            switch (orientation) {
                case 3:
                    matrix.postRotate(180f);
                    break;
                case 6:
                    matrix.postRotate(90f);
                    break;
                case 8:
                    matrix.postRotate(270f);
                    break;
            }
            // Width and height come from the unrotated source and the matrix swaps them for a
            // quarter turn, so a 4000 by 3000 input with orientation 6 yields a 3000 by 4000
            // bitmap; true turns on filtering.
            Bitmap bmp = Bitmap.createBitmap(androidx.compose.ui.graphics.a.k(loadedImage), 0, 0, loadedImage.c(), loadedImage.b(), matrix, true);
            h_2 realLoadedImage = new h_2(bmp);
            inputStream.close();
            // loadedState is set before resultState, so a failure in the later steps leaves the
            // new image published with no matching result.
            this.loadedState.setValue(realLoadedImage);
            Log.d("DEBUG IMAGE LOADED", "Image loaded successfully: " + this.loadedState.getValue());
            c0_2 options = new c0_2(null, null, 0.0f, 0.0f, 0.0f, null, null, false, false, false, false, false, false, 0, 0.0f, false, 0, 0, 0.0f, 0, 0.0f, 0.0f, 0.0f, 0, 0, 0.0f, 0, 0, 0, 0, 0, 0, 0, 0, false, false, 0.0f, 0, null, -1, -1);
            options.Y = g0_2.ON;
            options.c = f0_2.OVAL;
            options.A0 = 1;
            options.B0 = 1;
            options.z0 = true;
            Unit unit = Unit.INSTANCE;
            this.resultState.setValue(new z_2(this.imageUri, options));
        } catch (Throwable thrown) {
            // Errors from closing are swallowed here so they cannot replace the original
            // exception.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable ignored) {
                }
            }
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the throwable passes through as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
