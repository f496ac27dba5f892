/*
 * Reads the current query and the first selected item from the view model, and passes both to
 * action only when the query is non-blank and the item non-empty.
 */
package app.preview

import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel

class PreviewSubmitAction(
    private val viewModel: PreviewImageViewModel,
    private val action: suspend (String, String) -> Unit
) {
    suspend operator fun invoke() {
        val code = viewModel.query.value as String
        // Throws if selectedItems is null or empty.
        val image = viewModel.selectedItems.value!![0] as String
        if (!code.isBlank() && image.length > 0) {
            action(code, image)
        }
    }
}
