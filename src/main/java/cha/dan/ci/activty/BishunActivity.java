/*
 * Shows an animated stroke order for one Chinese character, above a four-column grid of common
 * characters to pick from. initView builds the grid with a header row that holds the current
 * character label and a change button. Every way of choosing a character (tapping the label, a
 * grid cell, or confirming the input dialog) ends in showCharacter. showCharacter looks up stroke
 * data and either starts the drawing animation or shows a toast. A default character is drawn
 * shortly after setup, and the grid contents are loaded once from a fixed string.
 */
package cha.dan.ci.activty;

import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cha.dan.ci.R;
import cha.dan.ci.ad.BaseActivity;
import cha.dan.ci.adapter.CharacterListAdapter;
import cha.dan.ci.decoration.GridSpacingItemDecoration;
import cha.dan.ci.entity.FontStrokeDataBean;
import cha.dan.ci.lz.ChineseCharacterView;
import cha.dan.ci.lz.StrokeDataManager;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BishunActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.mChineseCharacterView)
    ChineseCharacterView mChineseCharacterView;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    /**
     * Header label whose current text is what onQueryClick replays; the input dialog overwrites
     * it.
     */
    private TextView charView;
    private CharacterListAdapter adapter;
    /**
     * Backing list for the grid; loadCharList appends to it, so a second call would duplicate
     * every entry.
     */
    private List<String> charList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.bishun;
    }

    @Override
    protected void initView() {

        topBar.setTitle("汉子笔顺");
        // The right-hand top bar button acts as back and simply finishes the activity.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));

        adapter = new CharacterListAdapter();
        // The header is inflated without a parent and handed to the adapter, so it sits above the
        // grid cells rather than inside the layout.
        View headerView = LayoutInflater.from(activity).inflate(R.layout.home_head, null, false);
        charView = headerView.findViewById(R.id.tvChar);
        charView.setOnClickListener(v -> onQueryClick(v));
        headerView.findViewById(R.id.changeChar).setOnClickListener(v -> onChangeClick(v));
        adapter.addHeaderView(headerView);
        list.setLayoutManager(new GridLayoutManager(activity, 4));
        list.addItemDecoration(new GridSpacingItemDecoration(1, 10, 10));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // Must run after the adapter is created, because loadCharList passes the list to it.
        loadCharList();
        // Posting with a 500 ms delay lets the first drawing start after initView has returned, on
        // the main thread.
        topBar.postDelayed(this::loadDefaultChar, 500);
        showBanner(bannerView);
    }

    private void showInputDialog() {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(activity);
        builder.setTitle("请输入汉字");
        builder.setPlaceholder("在此输入");
        builder.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.addAction("取消", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.addAction("确定", new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                String text = builder.getEditText().getText().toString();
                // Empty input only closes the dialog and leaves the current character unchanged.
                if (!TextUtils.isEmpty(text)) {
                    // Longer input keeps the dialog open with a toast, so the user can correct it.
                    if (text.length() > 1) {
                        Toast.makeText(activity, "最多输入一个汉字", Toast.LENGTH_SHORT).show();
                    } else {
                        dialog.dismiss();
                        // The label is updated before the lookup, so it keeps the new text even
                        // when no stroke data is found.
                        charView.setText(text);
                        showCharacter(text);
                    }
                } else {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void showCharacter(String queryByKeyWord) {
        // A null result means no stroke data exists for the text, which leads to the toast branch
        // below.
        final FontStrokeDataBean bean = StrokeDataManager.getInstance().query(queryByKeyWord);
        if (bean != null) {
            mChineseCharacterView.setStrokes(bean.getStrokes());
            mChineseCharacterView.setMedians(bean.getMedians());
            // Strokes and medians are set first so the animation draws the new character.
            mChineseCharacterView.setAnimating(true);
        } else {
            Toast.makeText(activity, String.format("很抱歉，%s暂时还不会写", queryByKeyWord), Toast.LENGTH_SHORT).show();
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onQueryClick(View v) {
        // Replays whatever character the header label currently shows.
        showCharacter(charView.getText().toString());
    }

    private void onChangeClick(View v) {
        showInputDialog();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads from the adapter field, not the listener's parameter; the returned cell text is
        // passed straight to the lookup.
        showCharacter(this.adapter.getItem(position));
    }

    private void loadDefaultChar() {
        showCharacter("汉");
    }

    private void loadCharList() {
        // Characters are joined by hyphens; for example "的-一-是" splits into the three
        // one-character strings 的, 一 and 是.
        final String text = "的-一-是-在-不-了-有-和-人-这-中-大-为-上-个-国-我-以-要-他-时-来-用-们-生-到-作-地-于-出-就-分-对-成-会-可-主-发-年-动-同-工-也-能-下-过-子-说-产-种-面-而-方-后-多-定-行-学-法-所-民-得-经-十-三-之-进-着-等-部-度-家-电-力-里-如-水-化-高-自-二-理-起-小-物-现-实-加-量-都-两-体-制-机-当-使-点-从-业-本-去-把-性-好-应-开-它-合-还-因-由-其-些-然-前-外-天-政-四-日-那-社-义-事-平-形-相-全-表-间-样-与-关-各-重-新-线-内-数-正-心-反-你-明-看-原-又-么-利-比-或-但-质-气-第-向-道-命-此-变-条-只-没-结-解-问-意-建-月-公-无-系-军-很-情-者-最-立-代-想-已-通-并-提-直-题-党-程-展-五-果-料-象-员-革-位-入-常-文-总-次-品-式-活-设-及-管-特-件-长-求-老-头-基-资-边-流-路-级-少-图-山-统-接-知-较-将-组-见-计-别-她-手-角-期-根-论-运-农-指-几-九-区-强-放-决-西-被-干-做-必-战-先-回-则-任-取-据-处-队-南-给-色-光-门-即-保-治-北-造-百-规-热-领-七-海-口-东-导-器-压-志-世-金-增-争-济-阶-油-思-术-极-交-受-联-什-认-六-共-权-收-证-改-清-己-美-再-采-转-更-单-风-切-打-白-教-速-花-带-安-场-身-车-例-真-务-具-万-每-目-至-达-走-积-示-议-声-报-斗-完-类-八-离-华-名-确-才-科-张-信-马-节-话-米-整-空-元-况-今-集-温-传-土-许-步-群-广-石-记-需-段-研-界-拉-林-律-叫-且-究-观-越-织-装-影-算-低-持-音-众-书-布-复-容-儿-须-际-商-非-验-连-断-深-难-近-矿-千-周-委-素-技-备-半-办-青-省-列-习-响-约-支-般-史-感-劳-便-团-往-酸-历-市-克-何-除-消-构-府-称-太-准-精-值-号-率-族-维-划-选-标-写-存-候-毛-亲-快-效-斯-院-查-江-型-眼-王-按-格-养-易-置-派-层-片-始-却-专-状-育-厂-京-识-适-属-圆-包-火-住-调-满-县-局-照-参-红-细-引-听-该-铁-价-严-龙-飞";
        final String[] split = text.split("-");
        charList.addAll(Arrays.asList(split));
        adapter.setList(charList);
    }
}
