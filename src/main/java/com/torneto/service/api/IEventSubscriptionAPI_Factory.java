/*
 * Creates IEventSubscriptionAPI objects on demand. get asks the stored clientProvider for a value,
 * casts it to a Ktor HttpClient, and constructs a new IEventSubscriptionAPI from it, with no
 * caching between calls.
 */
package com.torneto.service.api;

import hp.a;

import io.ktor.client.HttpClient;

public final class IEventSubscriptionAPI_Factory implements a {
    private final a clientProvider;

    public IEventSubscriptionAPI_Factory(a provider) {
        this.clientProvider = provider;
    }

    public static IEventSubscriptionAPI_Factory create(a provider) {
        return new IEventSubscriptionAPI_Factory(provider);
    }

    public static IEventSubscriptionAPI newInstance(HttpClient httpClient) {
        return new IEventSubscriptionAPI(httpClient);
    }

    @Override // hp.a
    public IEventSubscriptionAPI get() {
        return newInstance((HttpClient) this.clientProvider.get());
    }
}
