/*
 * Supplies the completed-demand layout to LazyLoadFragment; the lazyLoad hook is empty, so nothing
 * is fetched when it shows.
 */
package com.misanix.gonglaoda.fragment.demand;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.utils.LazyLoadFragment;

public class YiWanChengFragment extends LazyLoadFragment {

    @Override
    protected int setContentView() {
        return R.layout.fragment_complete_demand;
    }

    @Override
    protected void lazyLoad() {

    }
}
