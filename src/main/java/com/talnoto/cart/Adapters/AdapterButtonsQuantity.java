/*
 * Renders each integer in the list as a round, tappable label and highlights at most one of them
 * as the current choice. The selection is held as a zero-based row index in text form, seeded from
 * a one-based value passed to the constructor. A tap reports the one-based row to the listener,
 * stores the tapped row as the new selection and redraws every row so the old highlight is
 * cleared.
 */
package com.talnoto.cart.Adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoto.R;

import java.util.List;

public class AdapterButtonsQuantity extends RecyclerView.Adapter<AdapterButtonsQuantity.MyQuantity> {

    private OnEventListener mOnEventListener;
    LayoutInflater layoutInflater;
    Context mContex;
    List<Integer> list;
    int checkValue;
    /**
     * Zero-based index of the highlighted row, kept as a String and compared by text while
     * binding.
     */
    String SelectedPosition = "0";

    public AdapterButtonsQuantity(Context mContex, List<Integer> list, int getPositionFromServer, OnEventListener onEventListener) {
        this.mContex = mContex;
        this.list = list;
        layoutInflater = LayoutInflater.from(mContex);
        // Converts the one-based value to a row index: 3 gives "2", which highlights the third
        // row, while 0 gives "-1", which matches no row, so nothing is highlighted.
        SelectedPosition = String.valueOf(getPositionFromServer-1);
        this.mOnEventListener = onEventListener;
    }

    @NonNull
    @Override
    public MyQuantity onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_row_quantity, parent, false);
        return new MyQuantity(view);
    }

    /**
     * Needed because setElevation exists only from API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull MyQuantity holder, int position) {
        holder.btn.setText("" + String.valueOf(list.get(position)));

        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnEventListener != null) {
                    // The listener gets a one-based number: tapping row 0 sends 1, and tapping row
                    // 4 sends 5.
                    mOnEventListener.onEvent(position+1);
                }
                SelectedPosition = String.valueOf(position);
                // Rebinding every row is what moves the highlight, because each row checks
                // SelectedPosition during onBindViewHolder.
                AdapterButtonsQuantity.this.notifyDataSetChanged();

            }
        });


        // Text comparison of the stored index with this row's index picks the style: orange
        // background, white text and lower elevation for the match, and white background, dark
        // text and higher elevation for every other row.
        if (SelectedPosition.contentEquals(String.valueOf(position))) {
            holder.btn.setBackgroundResource(R.drawable.circle_orange);
            holder.btn.setTextColor(Color.parseColor("#FFFFFF"));
            holder.btn.setElevation(5.0f);
        } else {
            holder.btn.setElevation(11.0f);
            holder.btn.setBackgroundResource(R.drawable.circle_white);
            holder.btn.setTextColor(mContex.getResources().getColor(R.color.colorPremiumBlack));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyQuantity extends RecyclerView.ViewHolder {
        TextView btn;

        public MyQuantity(@NonNull View itemView) {
            super(itemView);
            btn = itemView.findViewById(R.id.txtCount);
        }
    }

    public interface OnEventListener {
        void onEvent(Integer position);
    }

    public void setOnEventListener(OnEventListener onEventListener) {
    }

}
