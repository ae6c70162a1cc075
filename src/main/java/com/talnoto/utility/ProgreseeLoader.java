package com.talnoto.utility;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.ProgressBar;

import com.talnoto.R;

/**
 * @document ProgreseeLoader
 * @brief Here the ProgreseeLoader is show the LoadingProgressDialog
 */
public class ProgreseeLoader {

    // initialize the progress dialog and show it
    public static class LoadingProgressDialog {
        public static Dialog progressDialog;

        /**
         * @docName buildProgressDialog()
         * @brief : Here is call the progressdialog to the context
         */
        public static void buildProgressDialog(Context context) {
            progressDialog = new Dialog(context);
            progressDialog.setContentView(R.layout.progressdialog);
        }


        /**
         * @docName showProgressDialog()
         * @brief : Here is call the show progressdialog to the context
         */
        public static void showProgressDialog(Context context) {
            try {
                if (progressDialog == null) {
                    buildProgressDialog(context);
                }
                ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
                progressDialog.getWindow().setBackgroundDrawable(colorDrawable);
                progressDialog.getWindow().setGravity(Gravity.CENTER);
                ProgressBar progressBar = (ProgressBar) progressDialog.findViewById(R.id.progress_bar);
                progressDialog.setCancelable(false);
                progressDialog.show();
            } catch (Exception e) {
            }
        }

        /**
         * @docName closeProgressDialog()
         * @brief : Her is call the for close the progress dialog .
         */
        public static void closeProgressDialog() {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {

                    progressDialog.dismiss();
                }
                progressDialog = null;
            } catch (Exception localException) {
            }
        }

    }
}
