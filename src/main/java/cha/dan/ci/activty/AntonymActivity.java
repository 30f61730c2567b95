/*
 * Loads every word pair from the asset file into a map once in initView, then answers each Enter
 * press in the word box with a map lookup shown in the text view; loading comes first, so the map
 * is full before any key press.
 */
package cha.dan.ci.activty;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import cha.dan.ci.R;
import cha.dan.ci.ad.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Looks up the antonym of an entered word in the word pairs of assets/antonyms.txt.
 */
public class AntonymActivity extends BaseActivity {
    private final Map<String, String> antonyms = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_antonym;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(R.string.antonym_title);
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        loadPairs();
        EditText etWord = findViewById(R.id.etWord);
        TextView tvText = findViewById(R.id.tvText);
        // Acts only on the Enter key's down event and consumes it, so one press runs one lookup
        // and no newline reaches the box.
        etWord.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                String word = etWord.getText().toString().trim();
                String antonym = antonyms.get(word);
                // For 大, whose pair is on file, this shows "大 ↔ 小"; an unknown word is put into
                // the antonym_none string instead.
                tvText.setText(antonym != null ? word + " ↔ " + antonym : getString(R.string.antonym_none, word));
                return true;
            }
            return false;
        });
    }

    // Each line holds a word and its antonym, separated by a space; each is the other's antonym.
    private void loadPairs() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("antonyms.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Blank lines and lines with one word or more than two give a length other than 2
                // and are skipped; a word that appears on two lines keeps the pair read last.
                String[] pair = line.trim().split("\\s+");
                if (pair.length == 2) {
                    antonyms.put(pair[0], pair[1]);
                    antonyms.put(pair[1], pair[0]);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("antonyms.txt is missing from the assets", e);
        }
    }
}
