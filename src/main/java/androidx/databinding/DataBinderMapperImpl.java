/*
 * Maps a layout resource id to the binding class for that layout, so DataBindingUtil can wrap an
 * already inflated view in a typed binding. Only the single-view lookup is filled in. The other
 * mapper queries answer with null, zero or an empty list.
 */
package androidx.databinding;

import android.view.View;

import com.wb.em.R;
import com.wb.em.databinding.ActivityEmoticonShowBindingImpl;
import com.wb.em.databinding.ActivityMainBindingImpl;
import com.wb.em.databinding.FragmentHomeBindingImpl;
import com.wb.em.databinding.LayoutAppToolbarBindingImpl;
import com.wb.em.databinding.ViewSearchBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Written by hand in place of the data-binding compiler's output: DataBindingUtil creates this class
 * by name and asks it for the binding of each bound layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case wraps the given root view in a new binding for the matching layout. A bound
        // layout with no case here gets null from this method.
        switch (layoutId) {
            case R.layout.activity_main:
                return new ActivityMainBindingImpl(component, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(component, view);
            case R.layout.activity_emoticon_show:
                return new ActivityEmoticonShowBindingImpl(component, view);
            case R.layout.layout_app_toolbar:
                return new LayoutAppToolbarBindingImpl(component, view);
            case R.layout.view_search:
                return new ViewSearchBindingImpl(component, view);
        }
        // Any layout id not listed ends here, including plain layouts without bindings.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // An empty list, so no other module's mappers are added to the lookup.
        return new ArrayList<>(0);
    }
}
