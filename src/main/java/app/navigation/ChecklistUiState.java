/*
 * Value wrapper around one ChecklistState; equality, hash and string form all come from that
 * single field.
 */
package app.navigation;

import app.subscription2.ChecklistState;

public final class ChecklistUiState {

    public final ChecklistState checklistInfo;

    public ChecklistUiState(ChecklistState checklistInfo) {
        // checklistInfo goes to ne.g_2.E together with its field name before it is stored.
        ne.g_2.E(checklistInfo, "checklistInfo");
        this.checklistInfo = checklistInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChecklistUiState)) {
            return false;
        }
        return ne.g_2.u(this.checklistInfo, ((ChecklistUiState) obj).checklistInfo);
    }

    @Override
    public int hashCode() {
        return this.checklistInfo.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is "UiState", not the class name.
        return "UiState(checklistInfo=" + this.checklistInfo + ")";
    }
}
