// Stand-in for the ActionBarEx library (per.goweii.actionbarex, not served): a click on one of
// ActionBarCommon's views.
package per.goweii.actionbarex.common;

import android.view.View;

public interface OnActionBarChildClickListener {
    void onClick(View v);
}
