/*
 * Returns the activity's default ViewModel factory when kind is 0, and its ViewModelStore for any
 * other kind value.
 */
package app.navigation

import androidx.activity.ComponentActivity

class OwnerStoreProvider(val owner: ComponentActivity, val kind: Int) : Function0<Any> {
    public override fun invoke(): Any {
        return when (this.kind) {
            0 -> this.owner.defaultViewModelProviderFactory
            else -> this.owner.viewModelStore
        }
    }
}
