package crypto

/**
 * The membership repository under the name the view models hold it by (the app's component passes
 * [app.crypto.provider.MembershipRepository] into this slot).
 */
typealias CryptoProvider = app.crypto.provider.MembershipRepository
