/*
 * Registers an ImageStoreCallback on the provider, which is cast to s_2; field initializers run
 * first, so loader and cache exist beforehand.
 */
package app.viewmodel;

import ie.i_2;

import java.util.ArrayList;

import mi.s_2;

public final class ImageStore {
    public final ArrayList listeners = new ArrayList<>();
    public volatile ri.a loader = new ri.b_2();
    public volatile qi.a cache = new i_2(16);

    public ImageStore(ij.b_2 fontProvider) {
        ((s_2) fontProvider).a(new ImageStoreCallback(this));
    }
}
