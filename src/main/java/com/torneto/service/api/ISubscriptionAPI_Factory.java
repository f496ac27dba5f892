/*
 * Supplies ISubscriptionAPI objects. Each get call takes the value from the provider given to the
 * constructor or to create, casts it to HttpClient, and builds a new ISubscriptionAPI.
 */
package com.torneto.service.api;

import hp.a;

import io.ktor.client.HttpClient;

public final class ISubscriptionAPI_Factory implements a {
    private final a clientProvider;

    public ISubscriptionAPI_Factory(a provider) {
        this.clientProvider = provider;
    }

    public static ISubscriptionAPI_Factory create(a provider) {
        return new ISubscriptionAPI_Factory(provider);
    }

    public static ISubscriptionAPI newInstance(HttpClient httpClient) {
        return new ISubscriptionAPI(httpClient);
    }

    @Override // hp.a
    public ISubscriptionAPI get() {
        return newInstance((HttpClient) this.clientProvider.get());
    }
}
