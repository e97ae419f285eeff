/*
 * Supplies a fixed number of pages to a ViewPager. Each page is a Page fragment that gets its
 * position through its arguments. When it builds its view, it reads the text of the tab at that
 * position from the activity's tab_layout. So the tabs must exist, with at least count entries,
 * before any page builds its view.
 */
package unnamed;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cyriza.screenmirroring.R;

/** One page for each tab of the skip screen. */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final int count;

    public TabPagerAdapter(FragmentManager manager, int count) {
        super(manager);
        this.count = count;
    }

    @Override
    public Fragment getItem(int position) {
        // The position goes into the arguments, not a constructor, so the system can recreate the
        // fragment with it.
        Bundle arguments = new Bundle();
        arguments.putInt(Page.POSITION, position);
        Page page = new Page();
        page.setArguments(arguments);
        return page;
    }

    @Override
    public int getCount() {
        return count;
    }

    /** A page that shows the name of its tab. */
    public static class Page extends Fragment {
        static final String POSITION = "position";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState) {
            // The tabs are looked up in the hosting activity, so a page only works inside a layout
            // that has tab_layout.
            TabLayout tabs = getActivity().findViewById(R.id.tab_layout);
            TextView name = new TextView(getContext());
            name.setGravity(Gravity.CENTER);
            name.setText(tabs.getTabAt(getArguments().getInt(POSITION)).getText());
            return name;
        }
    }
}
