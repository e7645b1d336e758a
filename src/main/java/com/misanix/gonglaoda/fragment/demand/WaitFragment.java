/*
 * Supplies the waiting-demand layout to LazyLoadFragment and leaves the lazyLoad hook empty, so
 * this tab loads no data.
 */
package com.misanix.gonglaoda.fragment.demand;

import com.misanix.gonglaoda.R;
import com.misanix.gonglaoda.utils.LazyLoadFragment;

public class WaitFragment extends LazyLoadFragment {

    @Override
    protected int setContentView() {
        return R.layout.fragment_wait_demand;
    }

    @Override
    protected void lazyLoad() {

    }

}
