/*
 * Holds one MutableStateFlow named processing, built by ui.j1_2.a from Boolean.FALSE.
 */
package app.billing;

public final class ProcessingState {
    public final kotlinx.coroutines.flow.MutableStateFlow processing = ui.j1_2.a(Boolean.FALSE);
}
