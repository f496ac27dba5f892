package onboarding

import com.torneto.service.local.entity.Onboarding

/**
 * The steps of the onboarding checklist, copied out of the stored checklist's
 * [Onboarding] so the state holds a plain value; a missing one counts as no step done.
 */
data class OnboardingData(
    val albumCreate: Boolean = false,
    val albumUploadWebsite: Boolean = false,
    val albumUploadMobile: Boolean = false,
    val albumShareFirstPhoto: Boolean = false,
    val brandingProfileFilling: Boolean = false,
) : Checklist {

    constructor(onboarding: Onboarding?) : this(
        onboarding?.albumCreate ?: false,
        onboarding?.albumUploadWebsite ?: false,
        onboarding?.albumUploadMobile ?: false,
        onboarding?.albumShareFirstPhoto ?: false,
        onboarding?.brandingProfileFilling ?: false,
    )

    companion object {
        /** No step done. */
        @JvmField
        val DEFAULT = OnboardingData()
    }
}
