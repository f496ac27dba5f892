/*
 * Defers a company logo update to the user API, sending either a new logo file or a request to
 * delete the current logo.
 */
package app.sync2

import app.constants.User
import java.io.File

class UpdateCompanyLogoLambda(
    private val repositories: UserRepositoryImpl,
    private val removeLogo: Boolean,
    private val logoFile: File?,
    private val company: User?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // If removeLogo is false, a null company throws NullPointerException at the !! before the
        // call is made; if it is true, a null company or URL becomes an empty currentLogo.
        return this.repositories.userApi.updateCompanyLogo(
            companyLogo = if (this.removeLogo) null else this.logoFile,
            currentLogo = if (this.removeLogo) this.company?.companyLogoURL.orEmpty() else this.company!!.companyLogoURL,
            deletePhoto = this.removeLogo
        )
    }
}
