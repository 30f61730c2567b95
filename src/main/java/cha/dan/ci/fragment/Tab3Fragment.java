/*
 * Converts Chinese text typed into one field into tone-marked pinyin in a second field, and copies
 * that pinyin to the clipboard. Clicks on the convert button and on the top bar's right button
 * only store the clicked view in a field and call showAd. runDeferredWork later reads those
 * fields, checking the right button first, then opens MineActivity or runs the conversion, and
 * clears both fields. The copy button acts at once, without the ad step. All views are found
 * through findCachedView, whose map is emptied in onDestroyView.
 */
package cha.dan.ci.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cha.dan.ci.App;
import cha.dan.ci.R;
import cha.dan.ci.ViewIds;
import cha.dan.ci.activty.MineActivity;
import cha.dan.ci.ad.AdFragment;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import java.util.HashMap;

public final class Tab3Fragment extends AdFragment {

  /**
   * Set by the convert button; when non-null, runDeferredWork performs a conversion.
   */
  private View clickedButtonView;

  private String hanText = "";

  /**
   * Set by the top bar's right button and checked before clickedButtonView, so if both are set
   * only MineActivity opens.
   */
  private View rightButtonView;
  /**
   * Maps view ids to views of the current view hierarchy; created lazily by findCachedView.
   */
  private HashMap<Integer, View> cachedViews;

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_tab3;
  }

  @Override
  protected void setupTopBar() {
  }

  @Override
  protected void setupViews() {
    super.setupViews();
    ((QMUITopBarLayout)this.findCachedView(ViewIds.topbar)).setTitle("汉字转拼音");
    ((QMUITopBarLayout)this.findCachedView(ViewIds.topbar)).addRightImageButton(R.mipmap.wode, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        Tab3Fragment.this.rightButtonView = it;
        Tab3Fragment.this.showAd();
      }
    });
    ((QMUIAlphaImageButton)this.findCachedView(ViewIds.ib_convert)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        Tab3Fragment.this.clickedButtonView = it;
        Tab3Fragment.this.showAd();
      }
    });
    ((QMUIAlphaImageButton)this.findCachedView(ViewIds.ib_copy)).setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        QMUIKeyboardHelper.hideKeyboard((EditText) Tab3Fragment.this.findCachedView(ViewIds.et_pinyin));
        EditText pinyinEdit = (EditText)Tab3Fragment.this.findCachedView(ViewIds.et_pinyin);
        String replicateText = pinyinEdit.getText().toString();
        // An empty pinyin field shows a tip and leaves the clipboard unchanged.
        if (replicateText.length() == 0) {
          Tab3Fragment.this.showTip((QMUITopBarLayout)Tab3Fragment.this.findCachedView(ViewIds.topbar), "没有可复制内容！");
        } else {
          App.getContext().copyToClipboard(replicateText);
          Tab3Fragment.this.showTip((QMUITopBarLayout)Tab3Fragment.this.findCachedView(ViewIds.topbar), "复制成功~");
        }

      }
    });
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cached entries point into the destroyed hierarchy, so they are dropped and looked up afresh
    // after the view is recreated.
    this.clearViewCache();
  }

  // Runs the action the user picked once the ad has been handled.
  @Override
  protected void runDeferredWork() {
    ((QMUITopBarLayout)this.findCachedView(ViewIds.topbar)).post(new Runnable() {
      // Runs later on the top bar's message queue, not inside the caller of runDeferredWork.
      public final void run() {
        Intent i;
        if (Tab3Fragment.this.rightButtonView != null) {
          i = new Intent(Tab3Fragment.this.getContext(), MineActivity.class);
          Tab3Fragment.this.startActivity(i);
        } else if (Tab3Fragment.this.clickedButtonView != null) {
          QMUIKeyboardHelper.hideKeyboard((EditText) Tab3Fragment.this.findCachedView(ViewIds.et_han));
          EditText hanEdit = (EditText)Tab3Fragment.this.findCachedView(ViewIds.et_han);
          String inputHanText = hanEdit.getText().toString();
          if (inputHanText.length() == 0) {
            Tab3Fragment.this.showTip((QMUITopBarLayout)Tab3Fragment.this.findCachedView(ViewIds.topbar), "请输入或者粘贴中文！");
          } else {
            System.out.println("change");
            Tab3Fragment.this.hanText = inputHanText;
            // Separates the pinyin of neighbouring characters with a comma and marks tones on the
            // vowels rather than with digits.
            String pinYin = PinyinHelper.convertToPinyinString(Tab3Fragment.this.hanText, ",", PinyinFormat.WITH_TONE_MARK);
            ((EditText)Tab3Fragment.this.findCachedView(ViewIds.et_pinyin)).setText(pinYin);
          }
        }
        // Both markers are cleared on every run, so the next deferred run does not repeat this
        // action.
        Tab3Fragment.this.clickedButtonView = null;
        Tab3Fragment.this.rightButtonView = null;

      }
    });
  }

  public void clearViewCache() {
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
    // A null result from findViewById is stored, but it reads back as null, so the id is searched
    // again on the next call.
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
