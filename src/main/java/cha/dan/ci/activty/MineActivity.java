/*
 * Shows SettingFragment as the whole content of the screen.
 */
package cha.dan.ci.activty;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cha.dan.ci.fragment.SettingFragment;

/**
 * The "mine" page: hosts SettingFragment.
 */
public class MineActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SettingFragment()).commit();
        }
    }
}
