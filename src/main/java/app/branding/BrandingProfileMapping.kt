package app.branding

import app.subscription2.BrandingProfileUI
import com.torneto.service.local.entity.BrandingProfileEntity

/** The stored branding profile as the branding screens show it. */
fun BrandingProfileEntity.toBrandingModel(): BrandingProfileUI =
    BrandingProfileUI(id, name, bio, email, phone, website, photo, isDefault)
