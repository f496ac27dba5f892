/*
 * A reusable callback that takes a branding page event and discards it.
 */
package app.branding

object IgnoreArgumentLambda : Function1<BrandingPageEventType, Unit> {
    override fun invoke(p1: BrandingPageEventType) {
    }
}
