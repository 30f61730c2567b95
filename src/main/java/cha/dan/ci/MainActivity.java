/*
 * Builds a row of equal-width text tabs from two parallel arrays, then shows one fragment per tab
 * in the container view. A tab's fragment is created on its first visit and kept afterwards,
 * hidden while another tab is shown, so each page keeps its state across switches. onCreate must
 * fill the tab row before calling showTab, because showTab recolours the row's children.
 */
package cha.dan.ci;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cha.dan.ci.fragment.DictionaryFrament;
import cha.dan.ci.fragment.HomeFrament;
import cha.dan.ci.fragment.Tab2Fragment;
import cha.dan.ci.fragment.Tab3Fragment;
import cha.dan.ci.fragment.Tab4Fragment;
import cha.dan.ci.fragment.Tab5Fragment;
import cha.dan.ci.fragment.TestFragment;
import cha.dan.ci.fragment.WordQueryFragment;

/**
 * Hosts the tab fragments and switches between them from the tab bar at the bottom.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * TITLES[i] labels tab i and is also the fragment tag of that tab, so titles must stay unique
     * and in step with TABS; index 6, for example, pairs the seventh title with WordQueryFragment.
     */
    private static final String[] TITLES = {"首页", "字典", "翻译", "拼音", "语录", "工具", "单词", "媒体"};
    private static final Class<?>[] TABS = {HomeFrament.class, DictionaryFrament.class, Tab2Fragment.class,
            Tab3Fragment.class, Tab4Fragment.class, Tab5Fragment.class, WordQueryFragment.class, TestFragment.class};

    private LinearLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabs = findViewById(R.id.tabs);
        for (int i = 0; i < TITLES.length; i++) {
            final int index = i;
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> showTab(index));
            // Width 0 with weight 1 splits the row evenly, so each of the eight tabs gets an
            // eighth.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        showTab(0);
    }

    public void showTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Null the first time this tab is shown; after that the kept fragment is found by its
        // title tag.
        Fragment fragment = manager.findFragmentByTag(TITLES[index]);
        for (Fragment other : manager.getFragments()) {
            if (other != fragment) {
                transaction.hide(other);
            }
        }
        if (fragment == null) {
            // Created by class name, so each tab fragment needs a public no-argument constructor.
            fragment = manager.getFragmentFactory().instantiate(getClassLoader(), TABS[index].getName());
            transaction.add(R.id.container, fragment, TITLES[index]);
        } else {
            transaction.show(fragment);
        }
        // commitNow applies the transaction before returning, so a fragment added here is already
        // findable by tag and has its view once showTab ends.
        transaction.commitNow();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == index);
            tab.setTextColor(ContextCompat.getColor(this, i == index ? R.color.primary : R.color.tab_off));
        }
    }
}
