// A small stand-in for the AndroidX data-binding runtime (not served on Maven Central), written for this
// project from its callers: androidx.databinding.DataBinderMapper, the base of the generated mappers.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Finds the binding class of a layout. A mapper that does not know a layout answers null (or 0 for a tag).
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /**
     * The layout id of a root tag "layout/<name>_0", or 0.
     */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /**
     * The mappers of the libraries this one's layouts may use.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
