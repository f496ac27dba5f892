/*
 * Shows a fixed-width rounded card with a profile prompt, in one of two layouts chosen by an
 * integer. Variant 0 asks the user to complete their profile; every other value shows the
 * manage-profiles text instead. Both layouts stack the same pieces: an image capped at 170dp,
 * centred text, a primary button and a skip link. Every action calls onDismiss before its own
 * callback, so the host can close the card before it reacts to the choice.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torneto.quickfire.R
import components.PrimaryButton
import theme.AppTheme

/**
 * The caller's modifier is applied only to the outer Box; the inner parts size themselves. Variant
 * picks the layout, and the three callbacks are the only way the card reports user actions.
 */
@Composable
fun ProfileSetupContent(
    variant: Int,
    modifier: Modifier,
    onDismiss: () -> Unit,
    onContinue: () -> Unit,
    onSkip: () -> Unit,
) {
    // Only 0 selects the setup layout; 1, -1 or any other number falls through to the manage
    // layout in else.
    when (variant) {
        0 -> {
            // The caller's modifier comes first, so its constraints apply before the 260dp width.
            // Clip and shadow use the same 28dp corner shape, so the visible outline and the
            // shadow match.
            Box(
                modifier = modifier
                    .width(260.dp)
                    .clip(RoundedCornerShape(28.dp))
                    .shadow(elevation = 24.dp, shape = RoundedCornerShape(28.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // The surface colour is painted on this inner Column, so it fills the area the
                // outer Box clips to rounded corners.
                Column(modifier = Modifier.width(260.dp).background(AppTheme.colors.surface)) {
                    // heightIn caps the image area at 170dp, and fillMaxSize inside it fills up to
                    // that cap across the 260dp width.
                    Box(modifier = Modifier.heightIn(max = 170.dp), contentAlignment = Alignment.TopCenter) {
                        Image(
                            painter = painterResource(R.drawable.set_up_profile_placeholder),
                            contentDescription = "Placeholder",
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                    Column(
                        modifier = Modifier.padding(20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Only the title takes fillMaxWidth. The body text below relies on the
                        // Column's horizontal centring instead.
                        Text(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.complete_your_profile), style = AppTheme.typography.title, color = AppTheme.colors.onSurface, textAlign = TextAlign.Center)
                        Spacer(Modifier.height(8.dp))
                        Text(text = stringResource(R.string.setup_profile_share), style = AppTheme.typography.body, color = AppTheme.colors.onSurface, textAlign = TextAlign.Center)
                        Spacer(Modifier.height(20.dp))
                        // onDismiss runs before onContinue, so the card is told to close before
                        // the continue action is handled.
                        PrimaryButton(
                            onClick = {
                                onDismiss()
                                onContinue()
                            },
                            modifier = Modifier.fillMaxWidth(),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = AppTheme.colors.primary,
                                contentColor = AppTheme.colors.onPrimary,
                            ),
                        ) {
                            Text(text = stringResource(R.string.set_up_profile))
                        }
                        Spacer(Modifier.height(12.dp))
                        // The tap offset that ClickableText passes in is ignored, so a tap
                        // anywhere on the text counts as a skip. The colour is fixed to black
                        // rather than taken from the theme.
                        ClickableText(
                            text = AnnotatedString(stringResource(R.string.skip)),
                            style = AppTheme.typography.label.copy(color = Color.Black),
                            onClick = {
                                onDismiss()
                                onSkip()
                            },
                        )
                    }
                }
            }
        }
        else -> {
            // This branch has the same structure as variant 0, so layout changes must be made in
            // both branches. It differs only in the image, the text and the button label.
            Box(
                modifier = modifier
                    .width(260.dp)
                    .clip(RoundedCornerShape(28.dp))
                    .shadow(elevation = 24.dp, shape = RoundedCornerShape(28.dp)),
                contentAlignment = Alignment.Center,
            ) {
                Column(modifier = Modifier.width(260.dp).background(AppTheme.colors.surface)) {
                    Box(modifier = Modifier.heightIn(max = 170.dp), contentAlignment = Alignment.TopCenter) {
                        Image(
                            painter = painterResource(R.drawable.manage_profile_placeholder),
                            contentDescription = "Placeholder",
                            modifier = Modifier.fillMaxSize(),
                        )
                    }
                    Column(
                        modifier = Modifier.padding(20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // This layout has no title; both lines use body style, separated by the
                        // same 8dp gap.
                        Text(text = stringResource(R.string.profile_shown_at_top), style = AppTheme.typography.body, color = AppTheme.colors.onSurface, textAlign = TextAlign.Center)
                        Spacer(Modifier.height(8.dp))
                        Text(text = stringResource(R.string.create_multiple_profiles), style = AppTheme.typography.body, color = AppTheme.colors.onSurface, textAlign = TextAlign.Center)
                        Spacer(Modifier.height(20.dp))
                        // As in variant 0, onDismiss is called first, then onContinue.
                        PrimaryButton(
                            onClick = {
                                onDismiss()
                                onContinue()
                            },
                            modifier = Modifier.fillMaxWidth(),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = AppTheme.colors.primary,
                                contentColor = AppTheme.colors.onPrimary,
                            ),
                        ) {
                            Text(text = stringResource(R.string.manage_profiles))
                        }
                        Spacer(Modifier.height(12.dp))
                        // Skip behaves as in variant 0: it dismisses first, then calls onSkip, and
                        // the tap position does not matter.
                        ClickableText(
                            text = AnnotatedString(stringResource(R.string.skip)),
                            style = AppTheme.typography.label.copy(color = Color.Black),
                            onClick = {
                                onDismiss()
                                onSkip()
                            },
                        )
                    }
                }
            }
        }
    }
}
