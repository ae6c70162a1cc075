/*
 * Spinner adapter that shows the contact-reason text of each ContactReason in a list supplied
 * through setData. getCount reads that list and not the ArrayAdapter's own storage. getView and
 * getDropDownView each inflate item_spinner and put the reason at the given position into its
 * title view.
 */
package com.talnoto.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.talnoto.R;
import com.talnoto.home.model.response.ContactReason;

import java.util.ArrayList;
import java.util.List;

public class ContactReasonSpinner extends ArrayAdapter {
    private Activity activity;
    private List<ContactReason> alSpinner = new ArrayList<>();

    public ContactReasonSpinner(Activity activity) {
        // Layout resource 0 is passed because the base layout is never used: both view methods are
        // overridden.
        super(activity, 0);
        this.activity = activity;
    }

    /**
     * Keeps the given list itself, not a copy, then notifies so the spinner reads the count again;
     * a null list makes getCount throw.
     */
    public void setData(List<ContactReason> alSpinner) {
        this.alSpinner = alSpinner;
        notifyDataSetChanged();
    }

    // This is for the "passive" state of the spinner
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new row view.
        LayoutInflater li = LayoutInflater.from(activity);
        View view = li.inflate(R.layout.item_spinner, parent, false);
        TextView label = view.findViewById(R.id.title);
        label.setText(alSpinner.get(position).getContactReason());
        return view;
    }

    // This is for when the dropdown is open
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater li = LayoutInflater.from(activity);
        View view = li.inflate(R.layout.item_spinner, parent, false);
        TextView label = view.findViewById(R.id.title);
        label.setText(alSpinner.get(position).getContactReason());
        return view;
    }

    @Override
    public int getCount() {
        // The size of the list from setData, which is empty until setData is called.
        return alSpinner.size();
    }
}
