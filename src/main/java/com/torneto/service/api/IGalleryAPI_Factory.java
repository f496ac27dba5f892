/*
 * Supplies IGalleryAPI instances. Each get call casts the clientProvider's value to a Ktor
 * HttpClient and hands it to a new IGalleryAPI; newInstance does the same from an HttpClient given
 * directly.
 */
package com.torneto.service.api;

import hp.a;

import io.ktor.client.HttpClient;

public final class IGalleryAPI_Factory implements a {
    private final a clientProvider;

    public IGalleryAPI_Factory(a provider) {
        this.clientProvider = provider;
    }

    public static IGalleryAPI_Factory create(a provider) {
        return new IGalleryAPI_Factory(provider);
    }

    public static IGalleryAPI newInstance(HttpClient httpClient) {
        return new IGalleryAPI(httpClient);
    }

    @Override // hp.a
    public IGalleryAPI get() {
        return newInstance((HttpClient) this.clientProvider.get());
    }
}
