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
 * by name and asks it for the binding of each bound layout, checked against the root's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (layoutId == R.layout.activity_main && "layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_home && "layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_emoticon_show && "layout/activity_emoticon_show_0".equals(tag)) {
            return new ActivityEmoticonShowBindingImpl(component, view);
        }
        if (layoutId == R.layout.layout_app_toolbar && "layout/layout_app_toolbar_0".equals(tag)) {
            return new LayoutAppToolbarBindingImpl(component, view);
        }
        if (layoutId == R.layout.view_search && "layout/view_search_0".equals(tag)) {
            return new ViewSearchBindingImpl(component, view);
        }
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
        return new ArrayList<>(0);
    }
}
