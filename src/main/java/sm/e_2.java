package sm;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.internal.GeneratedComponent;

/** Hilt's view-model component (R8's name), on which the view-model factories are looked up. */
public interface e_2 extends ViewModelComponent, GeneratedComponent {
}
