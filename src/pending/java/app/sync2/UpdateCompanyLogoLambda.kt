package app.sync2

import app.constants.User
import java.io.File

class UpdateCompanyLogoLambda(
    private val repositories: UserRepositoryImpl,
    private val removeLogo: Boolean,
    private val logoFile: File,
    private val company: User?
) {
    /**
     * When removeLogo is true, logoFile and company are ignored; otherwise company must be
     * non-null or !! throws.
     */
    suspend operator fun invoke(): Any? {
        return this.repositories.userApi.updateCompanyLogo(
            profileImage = if (this.removeLogo) null else this.logoFile,
            companyLogoURL = if (this.removeLogo) "" else this.company!!.companyLogoURL,
            removeLogo = this.removeLogo
        )
    }
}
