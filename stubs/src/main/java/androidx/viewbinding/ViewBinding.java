// Stand-in for androidx.viewbinding (the view-binding runtime, not served by the registries here):
// the interface the committed binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
