/*
 * Three fixed lists of product identifiers, one each for the indie, pro and studio tiers. Each
 * list holds five identifiers of different forms, so a lookup by tier must check every form.
 */
package app.billing;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ProductIds {
    public static final List indieProductIds = CollectionsKt.listOf(new String[]{"prod_Q1FcP2YeC97r1t", "prod_RA1chvKFR8vna5", "hc_monthly_39_indie", "indie_month_39:base-indie-39", "indie_month_39"});
    public static final List proProductIds = CollectionsKt.listOf(new String[]{"prod_Q1FdKNzNFe6dpi", "prod_RA1d6qb7IpZnFP", "hc_monthly_49_pro", "pro_month_49:base-pro-49", "pro_month_49"});
    public static final List studioProductIds = CollectionsKt.listOf(new String[]{"prod_Q1FejpbBDFyDGn", "prod_RA1dokcQZE9GFo", "hc_monthly_59_studio", "studio_month_59:base-studio-59", "studio_month_59"});
}
