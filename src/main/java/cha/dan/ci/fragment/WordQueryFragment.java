/*
 * Looks up a word typed in a text field on dict.cn and shows the word and the list items of the
 * page's layout block as formatted HTML. Pressing Enter sets keyView, and the top bar's right
 * button sets clickedView; both then call showAd. runDeferredWork opens MineActivity, or for Enter
 * reads the field and either clears the result views or calls searchWord. searchWord fetches and
 * parses the page on a new thread, writes queryWordText and resultHtml, and hands
 * updateResultViews to the UI thread through the activity.
 */
package cha.dan.ci.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cha.dan.ci.R;
import cha.dan.ci.ViewIds;
import cha.dan.ci.activty.MineActivity;
import cha.dan.ci.ad.AdFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class WordQueryFragment extends AdFragment {
  private View clickedView;
  private View keyView;
  /**
   * Text of the input field at the time of the deferred run.
   */
  private String queryWord;
  /**
   * Written on the worker thread and read by updateResultViews on the UI thread.
   */
  private  String queryWordText = "";
  /**
   * Outer HTML of the selected list items; reset to empty at the start of each fetch.
   */
  private  String resultHtml = "";
  private HashMap<Integer, View> cachedViews;

  // Fetches the dictionary page for the word in the background and shows the result.
  private final void searchWord(String word) {
   // Hidden again on the UI thread, by updateResultViews on success or by the catch block on
   // failure, unless the fragment has left its activity by then.
   showLoading("");
    new Thread(new Runnable() {
      public final void run() {
        // Uri.encode percent-escapes the word, so "a b" becomes a%20b in the URL.
        String url = "http://dict.cn/" + Uri.encode(word);

        try {
          WordQueryFragment.this.resultHtml = "";
          // Blocks this worker thread until the page arrives. Network errors and error status
          // codes throw and end up in the catch block.
          Document doc = Jsoup.connect(url).get();
          String text = doc.body().text();
          System.out.println(text);

          // Strips href from every link so the rendered result carries no link targets.
          for (Element elem : doc.getElementsByTag("a")) {
            elem.removeAttr("href");
          }

          WordQueryFragment.this.queryWordText = word;
          // Keeps only li elements inside div.layout elements and joins their HTML. An empty
          // selection gives an empty string, which renders as a blank result.
          WordQueryFragment.this.resultHtml = doc.select("div.layout").select("li").toString();
          Activity activity = WordQueryFragment.this.getActivity();
          if (activity != null) {
            activity.runOnUiThread(new Runnable() {
              public final void run() {
                WordQueryFragment.this.updateResultViews();
              }
            });
          }
        } catch (Exception e) {
          e.printStackTrace();
          Activity activity = WordQueryFragment.this.getActivity();
          if (activity != null) {
            activity.runOnUiThread(new Runnable() {
              public final void run() {
                WordQueryFragment.this.hideLoading();
                Toast.makeText(WordQueryFragment.this.context, "查询失败，请重试！", Toast.LENGTH_SHORT).show();
              }
            });
          }
        }

      }
    }).start();
  }

  private final void updateResultViews() {
    // Hides the loading indicator before the view check, so it is dismissed even if the screen is
    // gone.
    hideLoading();
    // The screen may have been left while the query ran.
    if (this.getView() == null) {
      return;
    }
    TextView textView = (TextView)this.findCachedView(ViewIds.tv_word_query);
    textView.setVisibility(View.VISIBLE);
    textView = (TextView)this.findCachedView(ViewIds.tv_word_query);
    textView.setText(this.queryWordText);
    textView = (TextView)this.findCachedView(ViewIds.tv_word_query1);
    // Renders the stored HTML tags as styled text; the links carry no href because it was removed
    // earlier.
    textView.setText(Html.fromHtml(this.resultHtml));
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_word_query;
  }

  @Override
  protected void setupViews() {
    ((QMUITopBarLayout)this.findCachedView(ViewIds.topbar_word_query)).setTitle("单词查询");
    ((QMUITopBarLayout)this.findCachedView(ViewIds.topbar_word_query)).addRightImageButton(R.mipmap.wode, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        WordQueryFragment.this.clickedView = it;
        WordQueryFragment.this.showAd();
      }
    });
    ((EditText)this.findCachedView(ViewIds.et_word_query)).setOnKeyListener(new View.OnKeyListener() {
      // Starts a query when Enter is pressed down.
      public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
          if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // The root view serves only as a non-null marker telling runDeferredWork to query.
            WordQueryFragment.this.keyView = WordQueryFragment.this.getView();
            WordQueryFragment.this.showAd();
          }
        }

        // Returning false lets the EditText also handle the key itself.
        return false;
      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.clearViewCache();
  }

  // Runs the action the user picked once the ad has been handled.
  @Override
  protected void runDeferredWork() {
    ((QMUITopBarLayout)this.findCachedView(ViewIds.topbar_word_query)).post(new Runnable() {
      public final void run() {
        Intent intent;
        // clickedView wins when both markers are set, so only MineActivity opens.
        if (WordQueryFragment.this.clickedView != null) {
          intent = new Intent(WordQueryFragment.this.getContext(), MineActivity.class);
          WordQueryFragment.this.startActivity(intent);
        } else if (WordQueryFragment.this.keyView != null) {
            WordQueryFragment.this.queryWord = ((EditText)WordQueryFragment.this.findCachedView(ViewIds.et_word_query)).getText().toString();
            // An empty field starts no request; it hides the word label and clears the previous
            // result.
            if (WordQueryFragment.this.queryWord.length() == 0) {
              TextView textView = (TextView)WordQueryFragment.this.findCachedView(ViewIds.tv_word_query);
              textView.setVisibility(View.INVISIBLE);
              textView = (TextView)WordQueryFragment.this.findCachedView(ViewIds.tv_word_query1);
              textView.setText("");
            } else {
              WordQueryFragment.this.searchWord(WordQueryFragment.this.queryWord);
            }
          }


        // Both markers are cleared on every run, so the same action is not repeated.
        WordQueryFragment.this.keyView = null;
        WordQueryFragment.this.clickedView = null;

      }
    });
  }

  public void clearViewCache() {
    // Called from onDestroyView so that a recreated view hierarchy is searched afresh.
    if (this.cachedViews != null) {
      this.cachedViews.clear();
    }

  }

  // Looks up a view by id and caches it for later calls.
  public View findCachedView(int id) {
    if (this.cachedViews == null) {
      this.cachedViews = new HashMap<>();
    }

    View view;
    // A stored null reads back as null, so the id is searched again on the next call.
    if ((view = this.cachedViews.get(id)) == null) {
      View root = this.getView();
      // Before the view exists or after it is destroyed, returns null and caches nothing.
      if (root == null) {
        return null;
      }

      view = root.findViewById(id);
      this.cachedViews.put(id, view);
    }

    return view;
  }
}
