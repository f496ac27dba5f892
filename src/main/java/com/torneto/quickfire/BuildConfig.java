package com.torneto.quickfire;

/**
 * Build settings of the app. The API server's address is a setting: the system property
 * {@code quickfire.api.url}, by default the stub server of stubs/server on this machine.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.torneto.quickfire";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 71;
    public static final String VERSION_NAME = "2.0.71";
    public static final String MIXPANEL_TOKEN = "<MIXPANEL_TOKEN>";
    public static final String REVENUE_CAT_PUBLIC_KEY = "<REVENUE_CAT_PUBLIC_KEY>";
    public static final boolean LOGCAT_ENABLED = true;
    public static final String API_BASE_URL = System.getProperty("quickfire.api.url", "http://localhost:8080/");
    /**
     * The real-time (Centrifugo) server's address: the system property {@code quickfire.centrifugo.url},
     * by default the stub server's websocket side, on the port after the API server's.
     */
    public static final String CENTRIFUGO_URL = System.getProperty("quickfire.centrifugo.url", nextPort(API_BASE_URL));
    /**
     * RevenueCat's REST API (the customer lookup): the system property {@code quickfire.revenuecat.url},
     * by default the RevenueCat stand-in that the stub server serves under {@code revenuecat/}.
     */
    public static final String REVENUE_CAT_API_URL = System.getProperty("quickfire.revenuecat.url", API_BASE_URL + "revenuecat/");

    private static String nextPort(String url) {
        java.net.URI uri = java.net.URI.create(url);
        int port = uri.getPort() != -1 ? uri.getPort() : ("https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80);
        return "ws://" + uri.getHost() + ":" + (port + 1) + "/";
    }

    private BuildConfig() {
    }
}
