/*
 * Stand-in for the material banner library (com.sergivonavi:materialbanner), which no registry
 * serves: a view with a message and two text buttons that call their listeners.
 */
package com.sergivonavi.materialbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Banner extends LinearLayout implements BannerInterface {
    private final TextView message;
    private final Button leftButton;
    private final Button rightButton;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        message = new TextView(context);
        leftButton = new Button(context);
        rightButton = new Button(context);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.addView(rightButton);
        buttons.addView(leftButton);
        addView(message);
        addView(buttons);
    }

    public void setMessage(CharSequence text) {
        message.setText(text);
    }

    public void setLeftButton(CharSequence text, BannerInterface.OnClickListener listener) {
        leftButton.setText(text);
        leftButton.setOnClickListener(view -> listener.onClick(this));
    }

    public void setRightButton(CharSequence text, BannerInterface.OnClickListener listener) {
        rightButton.setText(text);
        rightButton.setOnClickListener(view -> listener.onClick(this));
    }
}
