package transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The text fields' hint: an empty value shows as [placeholder] (every cursor offset maps to the
 * empty value's one position); any other value shows as typed.
 */
class PlaceholderTransformation(private val placeholder: String) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText =
        if (text.isNotEmpty()) TransformedText(text, OffsetMapping.Identity)
        else TransformedText(AnnotatedString(placeholder), object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = 0
            override fun transformedToOriginal(offset: Int) = 0
        })
}
