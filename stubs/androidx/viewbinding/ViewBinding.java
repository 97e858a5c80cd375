// Stand-in for androidx.viewbinding (not served by Maven Central), written for this project.
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

/** A generated binding: the root view of the layout it inflated. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
