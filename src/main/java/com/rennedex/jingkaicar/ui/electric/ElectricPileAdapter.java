/*
 * Turns a list of PileInfoListBean into item_electric_pile rows for a ListView and reuses row
 * views through a ViewHolder kept in each view's tag. Each row shows the pile name, code, park
 * number, a connector line, a fast or slow icon, a state label whose background depends on the
 * state code, an ownership-and-power line and the visibility of tv_ele_in. getItem returns null
 * and getItemId returns 0 for every position, so only the count and the row views come from
 * pileList.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.PileInfoListBean;

import java.util.List;

public class ElectricPileAdapter extends BaseAdapter {
  private Context context;
  private List<PileInfoListBean> pileList;

  public ElectricPileAdapter(List<PileInfoListBean> pileList, Context context) {
    // The caller's list is stored as is, so rows follow changes the caller makes before
    // notifyDataSetChanged.
    this.pileList = pileList;
    this.context = context;
  }

  @Override public int getCount() {
    return pileList.size();
  }

  @Override public Object getItem(int position) {
    return null;
  }

  @Override public long getItemId(int position) {
    return 0;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    PileInfoListBean infoListBean = pileList.get(position);
    ViewHolder viewHolder;
    if (convertView == null) {

      // Inflating with attachToRoot false leaves it to the ListView to add the row.
      convertView = LayoutInflater.from(context).inflate(R.layout.item_electric_pile, parent, false);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }
    StringBuffer jiekou = new StringBuffer();
    // For a pile type text of "X" and voltage "220" this builds "X枪 (220V )"; an empty voltage
    // leaves just "X枪".
    jiekou.append(infoListBean.getPileTypeStr())
            .append("枪")
            .append(infoListBean.getVoltage().equals("") ? "" : " (" + infoListBean.getVoltage() + "V )");
    viewHolder.tvJiekou.setText(jiekou);
    viewHolder.tvNo.setText(infoListBean.getPileName());
    viewHolder.tvCarNo.setText(infoListBean.getParkNo());
    viewHolder.tvIdNo.setText(infoListBean.getPileCode());
    // Only the value "1" gets the fast icon; any other value gets the slow icon.
    if(infoListBean.getPileType().equals("1")) {
      viewHolder.ivType.setImageResource(R.drawable.icon_pile_fast);
    } else {
      viewHolder.ivType.setImageResource(R.drawable.icon_pile_slow);
    }
    //状态
    viewHolder.ivStatus.setText(infoListBean.getPileStateStr());
    // Codes 0 and 255 give the off background, 2 and 4 completed, 1 free, 3 and 5 ordered; any
    // other code sets no background, so a recycled row keeps its previous one.
    if(infoListBean.getPileState() == 0 || infoListBean.getPileState() == 255) {
      viewHolder.ivStatus.setBackgroundResource(R.drawable.bg_electric_off);
    }
    if(infoListBean.getPileState() == 2 || infoListBean.getPileState() == 4) {
      viewHolder.ivStatus.setBackgroundResource(R.drawable.bg_electric_completed);
    }
    if(infoListBean.getPileState() == 1) {
      viewHolder.ivStatus.setBackgroundResource(R.drawable.bg_electirc_free);
    }
    if(infoListBean.getPileState() == 3 || infoListBean.getPileState() == 5) {
      viewHolder.ivStatus.setBackgroundResource(R.drawable.bg_electric_orderd);
    }

    // Ishave 1 selects the first prefix and any other value the second; the power is appended with
    // "KW".
    if(infoListBean.getIshave() == 1) {
      viewHolder.tvIdType.setText("自营桩" + infoListBean.getPower() + "KW");
    }else {
      viewHolder.tvIdType.setText("非自营桩" + infoListBean.getPower() + "KW");
    }
    // Both branches set visibility because a recycled row may still carry the other state.
    if(infoListBean.getIsOpenUp() == 1) {
      viewHolder.tvEleIn.setVisibility(View.GONE);
    } else {
      viewHolder.tvEleIn.setVisibility(View.VISIBLE);
    }
    return convertView;
  }

  static class ViewHolder {
    @BindView(R.id.tv_no) TextView tvNo;
    @BindView(R.id.tv_id_no) TextView tvIdNo;
    @BindView(R.id.tv_id_type) TextView tvIdType;
    @BindView(R.id.tv_jiekou) TextView tvJiekou;
    @BindView(R.id.iv_status) TextView ivStatus;
    @BindView(R.id.iv_type) ImageView ivType;
    @BindView(R.id.tv_car_no) TextView tvCarNo;
    @BindView(R.id.tv_ele_in) TextView tvEleIn;

    /**
     * Fills the annotated fields through the matching ViewHolder binding class.
     */
    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
