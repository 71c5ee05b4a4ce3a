/*
 * Backs a ListView of cities with an A–Z fast-scroll index. getView shows each city's name and
 * reuses row views through a holder kept in each row's tag. getSections supplies one entry per
 * letter of the letters string. getPositionForSection maps a letter index back to the first city
 * whose tag starts with that letter, and falls back to earlier letters when none match.
 */
package com.rennedex.jingkaicar.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.CityInfo;
import com.rennedex.jingkaicar.util.StringUtils;

import java.util.ArrayList;

public class CityListAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Held by reference as passed in; a null list makes getCount report zero rows.
     */
    private ArrayList<CityInfo> cities;
    private final LayoutInflater inflater;
    /**
     * The section alphabet: index i in getSections and getPositionForSection always means
     * letters.charAt(i).
     */
    private String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    public CityListAdapter(Context context, ArrayList<CityInfo> cities) {
        this.cities = cities;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return cities != null ? cities.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getPositionForSection(int section) {
        // Searches from the requested letter back toward 'A'. Example: section 2 ('C') with no C
        // cities but some B ones returns the first B city; with no match for C, B or A the result
        // is 0. Section must lie in 0–25 and every scanned city needs a non-empty tag, or charAt
        // throws.
        for (int i = section; i >= 0; i--) {
            for (int j = 0; j < getCount(); j++) {
                // Only the first character of the tag is compared, as a one-character string, with
                // the section letter.
                if (StringUtils.isEqual(String.valueOf(((CityInfo)getItem(j)).getTag().charAt(0)), String.valueOf(letters.charAt(i)))) {
                    return j;
                }
            }
        }
        return 0;
    }

    @Override
    public int getSectionForPosition(int position) {
        return 0;
    }

    @Override
    public Object[] getSections() {
        String[] sections = new String[letters.length()];
        for (int i = 0; i < letters.length(); i++) {
            sections[i] = String.valueOf(letters.charAt(i));
        }
        return sections;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityInfo progress = cities.get(position);
        CityViewHolder holder;

        // A recycled row already carries its holder in its tag, so inflation and the id lookup
        // happen only for new rows.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_city_list, parent, false);
            holder = new CityViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }

        holder.nameView.setText(progress.getName());

        return convertView;
    }

    public static class CityViewHolder {
        TextView nameView;


        public CityViewHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.id_tv_name);
        }
    }

}
