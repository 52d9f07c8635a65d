/*
 * Answers every data-binding lookup by asking a fixed, ordered list of mappers and returning the
 * first non-null binding or name, or the first non-zero layout id. The list is filled once in the
 * constructor: the app's mapper first, then what its collectDependencies returns. All four
 * overrides use the same loop, and when no mapper knows the answer the result is null, or 0 for
 * getLayoutId.
 */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper DataBindingUtil asks, as the data-binding build generates it for the app: it joins this app's
 * mapper, com.galrifen.duvanska.rs.DataBinderMapperImpl, and the mappers that one depends on, and answers with
 * the first of them that knows the layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Only the constructor writes this list; afterwards it is only read, and its order decides
     * which mapper answers first.
     */
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    DataBinderMapperImpl() {
        DataBinderMapper appMapper = new com.galrifen.duvanska.rs.DataBinderMapperImpl();
        mappers.add(appMapper);
        // Dependencies go after the app's mapper, so for a layout both know, the app's binding
        // wins.
        mappers.addAll(appMapper.collectDependencies());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            // 0 means this mapper does not know the tag, so the search goes on to the next one.
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
