/*
 * Shows a list of charging stations in a RecyclerView, one row per entry of a list the caller owns
 * and may change in place. onCreateViewHolder inflates a row and binds its views through
 * ButterKnife. onBindViewHolder fills the row with the station's name, whole-kilometre distance,
 * price, fast and slow pile counts and type icon. Each bind also attaches three click actions: the
 * optional item listener, navigation from the app's last known location to the station, and
 * opening the station detail screen.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.acyev.cs.R;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.NaviParaOption;
import com.rennedex.jingkaicar.bean.response.QueryPileInfoListResponse;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.util.AppUtil;

import java.text.DecimalFormat;
import java.util.List;

public class ElectricDotListAdapter extends RecyclerView.Adapter {
  private LayoutInflater inflater;
  /**
   * The list is shared with the caller rather than copied. Additions made by the caller show up
   * after notifyDataSetChanged.
   */
  List<QueryPileInfoListResponse> stations;
  private OnItemClickListener listener;
  DecimalFormat distanceFormat = new DecimalFormat("0.00");

  public interface OnItemClickListener {
    void onItemClick(int index);
  }

  public ElectricDotListAdapter(Context context, List<QueryPileInfoListResponse> stations) {
    inflater = LayoutInflater.from(context);
    this.stations = stations;
  }

  /**
   * The user's position is read from MyApp's stored location each time a row is bound, so MyApp's
   * location must be set before the first bind. The navigation button then uses the position as it
   * was at bind time.
   */
  public void bindHolder(final ViewHolder holder, final int position) {
    final QueryPileInfoListResponse info = stations.get(position);
    final LatLng currentPosition = new LatLng(MyApp.getInstance().location.getLatitude(), MyApp.getInstance().location.getLongitude());
    final LatLng latLng = new LatLng(info.getLat(), info.getLng());
    holder.idTvName.setText(info.getStaName());
    // Distance is divided by 1000 and truncated, for example 2750 becomes 2.75 and then 2, shown
    // as "2公里".
    holder.idTvDistance.setText((int)(info.getDistance()/1000.0) + "公里");
    // An empty price shows a blank field. getPrice must not return null here, because isEmpty is
    // called on it directly.
    if (!info.getPrice().isEmpty()) {
      String price = info.getPrice();
      holder.idTvCount.setText(price + "元/度");
    } else {
      holder.idTvCount.setText("");
    }
    // An ishave value of 1 selects the ziyou icon, and every other value selects the gongyou icon.
    if (info.getIshave() == 1) {
      holder.ivType.setImageResource(R.drawable.icon_ziyou_type);
    } else {
      holder.ivType.setImageResource(R.drawable.icon_gongyou_type);
    }

    holder.idTvLocation.setText(info.getStaAddress());
    // Fast counts come from the DC fields and slow counts from the AC fields, each shown as
    // free/total, for example 2 free of 6 shows "闲2/6".
    holder.tvFastNum.setText("闲" + info.getDcFreeNum() + "/" + info.getDcNum());
    holder.tvSlowNum.setText("闲" + info.getAcFreeNum() + "/" + info.getAcNum());

    // The row click is only wired when a listener was set before this bind. The lambda captures
    // the bind-time position.
    if (listener != null) {
      holder.itemView.setOnClickListener(view -> dispatchItemClick(position, view));
    }

    holder.btnNavigation.setOnClickListener(view -> onNavigationClick(currentPosition, latLng, holder, view));

    holder.btnDetail.setOnClickListener(view -> onDetailClick(holder, info, view));
  }

  /**
   * Starts navigation through AppUtil from the position captured at bind time to the station,
   * using the row's context.
   */
  static void onNavigationClick(LatLng currentPosition, LatLng latLng, ViewHolder holder, View view) {
    NaviParaOption para = new NaviParaOption();
    para.startPoint(currentPosition);
    para.endPoint(latLng);
    AppUtil.startNavigation(holder.itemView.getContext(), currentPosition, latLng);
  }

  static void onDetailClick(ViewHolder holder, QueryPileInfoListResponse info, View view) {
    // Passes the distance as whole kilometres, as the fragment's click path does.
    ElectricDotInfoActivity.start(holder.itemView.getContext(), info, (int)(info.getDistance()/1000.0) + "");
  }

  /**
   * Reached only from a row that was bound while a listener was set, so listener is non-null here.
   */
  void dispatchItemClick(int position, View view) {
    listener.onItemClick(position);
  }

  /**
   * The parent is passed so the row gets the RecyclerView's layout params. attachToRoot is false
   * because RecyclerView attaches rows itself.
   */
  public ViewHolder createHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_electric_dot_list, parent, false);
    return new ViewHolder(view);
  }

  public void setListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  /**
   * A null station list is treated as empty.
   */
  @Override public int getItemCount() {
    return stations != null ? stations.size() : 0;
  }

  /**
   * The cast holds because every holder comes from onCreateViewHolder, which returns this
   * adapter's ViewHolder.
   */
  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindHolder((ViewHolder)holder, position);
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createHolder(parent, viewType);
  }

  /**
   * The constructor fills the annotated fields from itemView through the generated binding.
   */
  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_type) ImageView ivType;
    @BindView(R.id.id_tv_name) TextView idTvName;
    @BindView(R.id.id_tv_distance) TextView idTvDistance;
    @BindView(R.id.id_tv_location) TextView idTvLocation;
    @BindView(R.id.tv_fast_num) TextView tvFastNum;
    @BindView(R.id.tv_slow_num) TextView tvSlowNum;
    @BindView(R.id.tv_price) TextView idTvCount;
    @BindView(R.id.btn_navigation) Button btnNavigation;
    @BindView(R.id.btn_detail) Button btnDetail;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
