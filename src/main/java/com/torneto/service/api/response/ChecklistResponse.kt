/*
 * Wraps an OnboardingResponse as the single, non-null onboarding field.
 */
package com.torneto.service.api.response

data class ChecklistResponse(
    val onboarding: OnboardingResponse
)
