/*
 * Supplies IBrandingAPI instances. Each get call fetches a value from the stored clientProvider,
 * casts it to a Ktor HttpClient, and wraps it in a fresh IBrandingAPI; newInstance skips the
 * provider entirely.
 */
package com.torneto.service.api;

import hp.a;

import io.ktor.client.HttpClient;

public final class IBrandingAPI_Factory implements a {
    private final a clientProvider;

    public IBrandingAPI_Factory(a provider) {
        this.clientProvider = provider;
    }

    public static IBrandingAPI_Factory create(a provider) {
        return new IBrandingAPI_Factory(provider);
    }

    public static IBrandingAPI newInstance(HttpClient httpClient) {
        return new IBrandingAPI(httpClient);
    }

    @Override // hp.a
    public IBrandingAPI get() {
        return newInstance((HttpClient) this.clientProvider.get());
    }
}
