package app.branding2

import android.net.Uri

/**
 * The branding edit screen's state: whether a save runs, the profile's fields and its logo. The
 * edit screen reads the fields in form order (primaryText to quinaryText) and the logo as imageUri.
 */
data class EditBrandingProfileUiState(
    val isEditing: Boolean,
    val brandName: String,
    val shortDescription: String?,
    val email: String?,
    val phoneNumber: String?,
    val websiteAddress: String?,
    val logoUri: Uri?
) {
    val primaryText: String get() = brandName
    val secondaryText: String? get() = shortDescription
    val tertiaryText: String? get() = email
    val quaternaryText: String? get() = phoneNumber
    val quinaryText: String? get() = websiteAddress
    val imageUri: Uri? get() = logoUri
}
