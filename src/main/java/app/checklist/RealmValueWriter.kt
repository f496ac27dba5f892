package app.checklist

/** The checklist steps under the holder name the branding edit's checklist step reads them by. */
object RealmValueWriter {
    /** The branding-profile step. */
    @JvmField
    val BRANDING_PROFILE = ChecklistStep.BRANDING_PROFILE
}
