// Stand-in for androidx.viewbinding.ViewBinding (artifact androidx.databinding:viewbinding, not served here).
package androidx.viewbinding;

import android.view.View;

/** What every generated binding class in databinding/ implements: the root view of its layout. */
public interface ViewBinding {
    View getRoot();
}
