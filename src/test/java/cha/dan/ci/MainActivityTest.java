/*
 * Launches MainActivity under Robolectric and checks that the top bar starts with the first tab's
 * title. It then taps each of the eight tab-bar children through Ui.tab and compares the visible
 * fragment's class with the class listed at the same index.
 */
package cha.dan.ci;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import cha.dan.ci.fragment.DictionaryFrament;
import cha.dan.ci.fragment.HomeFrament;
import cha.dan.ci.fragment.Tab2Fragment;
import cha.dan.ci.fragment.Tab3Fragment;
import cha.dan.ci.fragment.Tab4Fragment;
import cha.dan.ci.fragment.Tab5Fragment;
import cha.dan.ci.fragment.TestFragment;
import cha.dan.ci.fragment.WordQueryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheFirstTabAndEachTabShowsItsFragment() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("首页", Ui.title(activity.findViewById(R.id.topbar)));
        Class<?>[] expected = {HomeFrament.class, DictionaryFrament.class, Tab2Fragment.class, Tab3Fragment.class,
                Tab4Fragment.class, Tab5Fragment.class, WordQueryFragment.class, TestFragment.class};
        // Runs from index 7 down to 0, so tab 0 is checked last, after every other tab has been
        // shown; this also covers switching back to the first tab.
        for (int i = expected.length - 1; i >= 0; i--) {
            Fragment shown = Ui.tab(activity, i);
            assertEquals(expected[i], shown.getClass());
        }
    }
}
