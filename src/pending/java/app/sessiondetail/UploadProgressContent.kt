/*
 * Draws a session's detail content and, while an upload runs, a full-screen overlay with a spinner
 * and a percentage on top of it. The caller owns the uploading flag and the total-event count, and
 * passes the current progress in. This function reads all three and sets the flag back to false
 * once progress equals the total. Trial days left, taken from membership info, go to the caller's
 * content lambda together with the padding.
 */
package app.sessiondetail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torneto.quickfire.R
import f2.l
import q0.*

@Composable
internal fun UploadProgressContent(
    innerPadding: PaddingValues,
    sessionDetailUiState: UiState,
    uploading: MutableState<Boolean>,
    uploadProgress: Int,
    totalEvents: MutableState<Int>,
    sessionContent: @Composable (PaddingValues, Int) -> Unit,
) {
    Box(Modifier) {
        // Until a session is loaded nothing is drawn, not even the content.
        if (sessionDetailUiState.session != null) {
            // Copied to a local val so the `is` check below can smart-cast it.
            val membershipInfo = sessionDetailUiState.membershipInfo
            // Stays 0 unless membership info loaded with content that has a trial.
            var daysLeft = 0;

            if (membershipInfo is SuccessWithContent) {
                // A missing trial or a null day count anywhere along the chain falls through the
                // elvis to 0.
                daysLeft = membershipInfo.content.trial?.getActiveDayLeft()?.toInt() ?: 0
            }

            ContentContainer(Modifier) {
                // The content is drawn whether or not an upload is running, so the overlay never
                // replaces it.
                sessionContent(innerPadding, daysLeft)
            }

            // Drawn after the content, so the overlay sits on top of it.
            if (uploading.value) {
                // The empty click handler with no indication takes every tap without a ripple, so
                // nothing underneath can be touched during an upload. The padding comes after
                // clickable, so the touch-blocking area stays full-screen and only the card is
                // inset by 20dp.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {}
                        .padding(20.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The card sizes to its content. The background is given the same 16dp rounded
                    // shape as the clip, so both the fill and the children share those corners.
                    Box(
                        modifier = Modifier
                            .wrapContentSize()
                            .background(MaterialTheme.colorScheme.n, RoundedCornerShape(16.dp))
                            .clip(RoundedCornerShape(16.dp))
                    ) {
                        // Guards the division below. With zero total events the overlay still
                        // blocks input but shows nothing inside.
                        if (totalEvents.value > 0) {
                            // Multiplying before dividing keeps integer math useful: 3 of 8 gives
                            // 300 / 8 = 37, not 0. The clamp caps overshoot at 100.
                            val progress = (uploadProgress * 100 / totalEvents.value).coerceIn(
                                0,
                                100
                            )

                            // The progress column is inset 16dp from the card's edge.
                            Column(
                                modifier = Modifier.padding(16.dp),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                CircularProgressIndicator(
                                    color = MaterialTheme.colorScheme.w,
                                    strokeWidth = 4.dp,
                                    trackColor = MaterialTheme.colorScheme.s
                                )
                                // Puts a 4dp gap between the spinner and the label.
                                Spacer(modifier = Modifier.height(4.dp))
                                // The clamped percentage is passed as the format argument of the
                                // uploading string, so 5 of 8 events shows 62.
                                Text(
                                    text = stringResource(R.string.uploading, progress),
                                    color = MaterialTheme.colorScheme.w,
                                    style = MaterialTheme.typography.l
                                )
                            }

                            // This writes state during composition, which removes the overlay on
                            // the next recomposition. Only exact equality clears it.
                            if (uploadProgress == totalEvents.value) uploading.value = false
                        }
                    }
                }
            }
        }
    }
}
