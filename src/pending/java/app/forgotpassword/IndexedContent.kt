/*
 * Renders one of fourteen fixed content references, or a fallback, through ContentHost inside a
 * full-size Box, chosen by the integer index given at construction. The only state is the three
 * constructor values. render reads two shared alignments, then a single when on index decides
 * three things: the Box padding, whether the caller's modifier goes on the Box, the host or both,
 * and which content reference ContentHost receives. Because index is a val, a given instance
 * always takes the same branch on every recomposition.
 */
package app.forgotpassword

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.branding.AlbumComposables
import app.branding2.BrandingComposables
import app.branding2.ComposableCache
import app.branding2.SettingsComposables
import app.credentials.CredentialsDefaults
import app.feature.SettingKeys
import app.host.ContentHost
import app.layout.Alignments
import app.preview.DefaultOptions
import app.profile.ProfileComposables
import app.profile.ProfileContentComposables
import app.profile.ProfileStatusComposables
import app.sessiondetail.ScreenDefaults
import app.settings.ComposableLambdaSet
import app.settings.ComposableLambdas
import app.signup.SignInDefaults
import app.state.ContentCallbackState

/**
 * Shows [state] inside a full-size, padded box; [index] selects the padding,
 * which modifier the host is aligned with, and the content it renders.
 */
class IndexedContent(
    private val state: ContentCallbackState,
    private val modifier: Modifier,
    private val index: Int,
) {
    /**
     * Takes the same parameters in a different order and delegates to the primary constructor, so
     * callers can pass the modifier first and still get an identical instance.
     */
    constructor(modifier: Modifier, state: ContentCallbackState, index: Int) : this(state, modifier, index)

    /**
     * Must be called from a composable context. It emits exactly one Box, and that Box holds a
     * single ContentHost call.
     */
    @Composable
    fun render() {
        // Both alignments are read once, before branching, so every branch uses the same pair.
        // hostAlignment places the host inside the Box, and contentAlignment is the Box's default
        // for its children.
        val hostAlignment = Alignments.hostAlignment
        val contentAlignment = Alignments.contentAlignment
        // Indices 0 through 13 map to fixed branches, and any other value falls to the else
        // branch. For example, index -1 or 20 renders CredentialsDefaults.incorrectCredentials
        // with 16dp padding.
        when (index) {
            // Branches 0, 1 and 6 build the Box from a fresh Modifier. The caller's modifier is
            // therefore not applied to the Box and reaches only the host, through align.
            0 -> Box(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                contentAlignment = contentAlignment
            ) {
                // align is available only inside the Box content lambda (BoxScope), so this call
                // must stay nested in the Box. The alignment given here overrides contentAlignment
                // for this child.
                ContentHost(
                    state,
                    modifier.align(hostAlignment),
                    SignInOptions.defaultOptions
                )
            }
            1 -> Box(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                contentAlignment = contentAlignment
            ) {
                ContentHost(
                    state,
                    modifier.align(hostAlignment),
                    SignInDefaults.primaryOption
                )
            }
            // Branch 2 pads only left and right, by 60dp, and adds no vertical padding, unlike the
            // 16dp on all sides that most branches use.
            2 -> Box(
                modifier = modifier.fillMaxSize().padding(horizontal = 60.dp),
                contentAlignment = contentAlignment
            ) {
                ContentHost(
                    state,
                    modifier.align(hostAlignment),
                    ScreenDefaults.TERMS_OF_SERVICE
                )
            }
            // In branches 2, 3, 7, 9 and 11 and in else, both the Box and the host build on the
            // caller's modifier, so that modifier is applied twice: once to the Box and again to
            // the host.
            3 -> Box(
                modifier = modifier.fillMaxSize().padding(16.dp),
                contentAlignment = contentAlignment
            ) {
                ContentHost(
                    state,
                    modifier.align(hostAlignment),
                    AlbumComposables.content
                )
            }
            // Branches 4 and 8 pad only horizontally, by 80dp. The caller's modifier styles the
            // Box, while the host gets a fresh Modifier.
            4 -> Box(
                modifier = modifier.fillMaxSize().padding(horizontal = 80.dp),
                contentAlignment = contentAlignment
            ) {
                // Branches 4, 5, 8, 10, 12 and 13 align a fresh Modifier, so the caller's modifier
                // applies only to the surrounding Box and never to the host.
                ContentHost(
                    state,
                    Modifier.align(hostAlignment),
                    SettingKeys.layoutKey
                )
            }
            5 -> Box(
                modifier = modifier.fillMaxSize().padding(16.dp),
                contentAlignment = contentAlignment
            ) {
                ContentHost(
                    state,
                    Modifier.align(hostAlignment),
                    DefaultOptions.defaultOptions
                )
            }
            6 -> Box(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                contentAlignment = contentAlignment
            ) {
                ContentHost(
                    state,
                    modifier.align(hostAlignment),
                    ComposableLambdas.firstLambda
                )
            }
            7 -> Box(
                modifier = modifier.fillMaxSize().padding(16.dp),
                contentAlignment = contentAlignment
            ) {
                ContentHost(
                    state,
                    modifier.align(hostAlignment),
                    ComposableLambdaSet.firstLambda
                )
            }
            8 -> Box(
                modifier = modifier.fillMaxSize().padding(horizontal = 80.dp),
                contentAlignment = contentAlignment
            ) {
                ContentHost(
                    state,
                    Modifier.align(hostAlignment),
                    ProfileComposables.hostContent
                )
            }
            9 -> Box(
                modifier = modifier.fillMaxSize().padding(16.dp),
                contentAlignment = contentAlignment
            ) {
                ContentHost(
                    state,
                    modifier.align(hostAlignment),
                    ProfileContentComposables.hostContent
                )
            }
            10 -> Box(
                modifier = modifier.fillMaxSize().padding(16.dp),
                contentAlignment = contentAlignment
            ) {
                ContentHost(
                    state,
                    Modifier.align(hostAlignment),
                    ProfileStatusComposables.hostContent
                )
            }
            11 -> Box(
                modifier = modifier.fillMaxSize().padding(16.dp),
                contentAlignment = contentAlignment
            ) {
                ContentHost(
                    state,
                    modifier.align(hostAlignment),
                    ComposableCache.topBarLambda
                )
            }
            12 -> Box(
                modifier = modifier.fillMaxSize().padding(16.dp),
                contentAlignment = contentAlignment
            ) {
                ContentHost(
                    state,
                    Modifier.align(hostAlignment),
                    SettingsComposables.lambdaCache
                )
            }
            13 -> Box(
                modifier = modifier.fillMaxSize().padding(16.dp),
                contentAlignment = contentAlignment
            ) {
                ContentHost(
                    state,
                    Modifier.align(hostAlignment),
                    BrandingComposables.lambdaCache
                )
            }
            else -> Box(
                modifier = modifier.fillMaxSize().padding(16.dp),
                contentAlignment = contentAlignment
            ) {
                // Fallback content for every index outside 0..13. It uses the same 16dp padding
                // and the same modifier chaining as branch 3.
                ContentHost(
                    state,
                    modifier.align(hostAlignment),
                    CredentialsDefaults.incorrectCredentials
                )
            }
        }
    }
}
