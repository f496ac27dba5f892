// Stand-in for RevenueCat's REST API, written for local runs and tests: the customer lookup the app makes.
package stubs.server;

import static stubs.server.Store.obj;

import app.billing.ProductIds;
import com.google.gson.JsonObject;
import com.revenuecat.purchases.Purchases;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.Map;
import java.util.UUID;

/**
 * GET v1/subscribers/{app user id} of RevenueCat's REST API, answered as the RevenueCat SDK's
 * stand-in ({@link Purchases}) answers: unpaid, with no entitlements and no subscriptions, unless
 * a test made entitlements active ({@link Purchases#setActiveEntitlementsForTest}). Each of those
 * is reported as a subscription to the product of the same identifier, in the store that sells it
 * ({@link #store}), bought now for a month and renewing. The sandbox flag is the request's
 * X-Is-Sandbox header (false without it).
 */
final class RevenueCat {
    /** The cloud storage of each paid plan, as the app's plan list gives it: 10 GB, 100 GB, 1 TB. */
    static final Map<String, Long> PLAN_BYTES = Map.of("indie", 10L << 30, "pro", 100L << 30, "studio", 1000L << 30);

    private RevenueCat() {
    }

    /**
     * The paid plan that the app's backend learns from RevenueCat: the plan of the product of an
     * entitlement a test made active, as the app's product lists ({@link ProductIds}) give it
     * ("pro_month_49" is pro), or null (unpaid). As the entitlements, it holds for every user.
     */
    static String paidPlan() {
        String product = paidProduct();
        if (product == null) return null;
        return ProductIds.indieProductIds.contains(product) ? "indie" : ProductIds.proProductIds.contains(product) ? "pro" : "studio";
    }

    /** The product of the first entitlement a test made active that is one of the app's plans, or null. */
    static String paidProduct() {
        for (String id : Purchases.activeEntitlementsForTest()) {
            if (ProductIds.indieProductIds.contains(id) || ProductIds.proProductIds.contains(id)
                    || ProductIds.studioProductIds.contains(id)) return id;
        }
        return null;
    }

    /**
     * The store that sells product {@code id}, by the form of its id: Stripe's (the web plans) are
     * "prod_...", Google Play's "plan_month_price" (with its base plan after ':'), and the rest
     * (the "hc_monthly_..." plans) the App Store's.
     */
    static String store(String id) {
        if (id.startsWith("prod_")) return "stripe";
        return id.contains("_month_") ? "play_store" : "app_store";
    }

    static byte[] subscriber(String appUserId, boolean sandbox) {
        Instant now = Instant.now();
        String bought = now.toString();
        String expires = now.plus(Duration.ofDays(30)).toString();
        JsonObject entitlements = new JsonObject();
        JsonObject subscriptions = new JsonObject();
        for (String id : Purchases.activeEntitlementsForTest()) {
            entitlements.add(id, obj("expires_date", expires, "grace_period_expires_date", null,
                    "product_identifier", id, "purchase_date", bought, "product_plan_identifier", null));
            subscriptions.add(id, obj("auto_resume_date", null, "billing_issues_detected_at", null,
                    "expires_date", expires, "grace_period_expires_date", null, "is_sandbox", sandbox,
                    "original_purchase_date", bought, "ownership_type", "PURCHASED", "period_type", "normal",
                    "purchase_date", bought, "refunded_at", null, "store", store(id),
                    "store_transaction_id", "GPA." + UUID.randomUUID(), "unsubscribe_detected_at", null,
                    "product_plan_identifier", null));
        }
        JsonObject subscriber = obj("entitlements", entitlements, "first_seen", bought, "last_seen", bought,
                "management_url", null, "non_subscriptions", new JsonObject(), "original_app_user_id", appUserId,
                "original_application_version", null, "original_purchase_date", null,
                "other_purchases", new JsonObject(), "subscriptions", subscriptions);
        JsonObject customer = obj("request_date", bought, "request_date_ms", now.toEpochMilli(), "subscriber", subscriber);
        return ApiServer.GSON.toJson(customer).getBytes(StandardCharsets.UTF_8);
    }
}
