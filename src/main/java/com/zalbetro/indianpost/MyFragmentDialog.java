/*
 * Shows a full-screen dialog with a title, body text and one button, all taken from the argument
 * bundle that MainActivity fills. Pressing the button starts Webview with the url and title as
 * extras, then dismisses the dialog.
 */
package com.zalbetro.indianpost;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class MyFragmentDialog extends DialogFragment {

    Button mButton;
    TextView tvTitle,tvContent;
    String title,content;
    public String url;

    public MyFragmentDialog () {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final Dialog dialog = new Dialog(getActivity());
        // Window features must be requested before setContentView installs the layout, or the
        // window throws.
        dialog.getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //setup view components
        dialog.setContentView(R.layout.custom_dialog);

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        dialog.show();

        mButton = (Button) dialog.findViewById(R.id.btnpro);

        tvTitle =(TextView) dialog.findViewById(R.id.tvTitle);
        tvContent =(TextView) dialog.findViewById(R.id.tvContent);

        // Arguments must be set before showing, or the next line throws a NullPointerException; a
        // missing key gives null, which setText shows as empty text.
        Bundle bundle = this.getArguments();
        title = bundle.getString("title");
        System.out.println("title="+title);
        content = bundle.getString("content");
        url= bundle.getString("url");
        System.out.println("url="+url);

        tvTitle.setText(title);
        tvContent.setText(content);

        /** Click listener for the button which opens the Webview activity */
        mButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(v.getContext(),Webview.class);
                // The extra keys ID and title match those ServicesActivity puts on its own Webview
                // intent.
                intent.putExtra("ID",url);
                intent.putExtra("title",title);
                startActivity(intent);

                /** Closing the dialog */
                dialog.dismiss();
            }
        });

        return dialog;
    }

}
