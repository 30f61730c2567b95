/*
 * Binds a list of strings to item_character cells, one cell per string, putting each string in the
 * cell's tvCell text view.
 */
package cha.dan.ci.adapter;

import cha.dan.ci.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Shows one character a cell.
 */
public class CharacterListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CharacterListAdapter() {
        super(R.layout.item_character);
    }

    @Override
    protected void convert(BaseViewHolder holder, String character) {
        holder.setText(R.id.tvCell, character);
    }
}
