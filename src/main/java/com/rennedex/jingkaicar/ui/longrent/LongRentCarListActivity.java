package com.rennedex.jingkaicar.ui.longrent;

import android.content.Context;
import android.content.Intent;

import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.ui.carlist.CarListActivity;

/**
 * The car list of one dot in its long-rent form: CarListActivity with type "Y", whose cars open
 * LongRentConfirmUseCarActivity.
 */
public class LongRentCarListActivity extends CarListActivity {

    public static void start(Context context, BranchDotInfo info) {
        Intent starter = new Intent(context, LongRentCarListActivity.class);
        starter.putExtra("info", info);
        starter.putExtra("type", "Y");
        context.startActivity(starter);
    }
}
