package app.navigation;

import components.ComponentBinding;
import components.ComponentEntry;
import deps.InstanceProvider;
import holders.ComponentHolderMarker;
import inject.ValueProvider;
import app.contract.Marker;

/**
 * Child component tied to one AppComponent. Its view model provider is built once, at
 * construction.
 */
public final class ViewModelComponent implements Marker, ComponentEntry, ComponentBinding, ComponentHolderMarker {

    public final ViewModelComponent self = this;
    public final AppComponent parent;
    public ValueProvider viewModelProvider;

    public ViewModelComponent(AppComponent appComponent) {
        this.parent = appComponent;
        this.viewModelProvider = InstanceProvider.create(new HelperProvider());
    }
}
