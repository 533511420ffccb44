// Stand-in for the unserved library ren.qinc.numberbutton: only the members this app calls.
package ren.qinc.numberbutton;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * "-", a number field and "+". The number stays from 0 up to the lower of inventory and buy
 * maximum: going past one warns the listener instead (inventory checked first). Every change the
 * user makes (buttons or typing) is told through onNumberChage; setCurrentNumber is silent.
 */
public class NumberButton extends LinearLayout {
    private final EditText count;
    private int buyMax = Integer.MAX_VALUE;
    private int inventory = Integer.MAX_VALUE;
    private int number;
    private boolean updating;
    private OnWarnListener onWarnListener;

    /**
     * Layout attributes of the library's own, such as editable or textSize, are not read: attrs
     * only reaches LinearLayout, so the buttons and field keep the look set in code below, unlike
     * the library, which styles them from those attributes.
     */
    public NumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView sub = button(context, "-");
        count = new EditText(context);
        count.setInputType(InputType.TYPE_CLASS_NUMBER);
        count.setGravity(Gravity.CENTER);
        count.setMinEms(2);
        count.setText("0");
        TextView add = button(context, "+");
        addView(sub);
        addView(count, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(add);
        sub.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (number > 0) change(number - 1);
            }
        });
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                change(number + 1);
            }
        });
        count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (updating || s.length() == 0) return;
                try {
                    change(Integer.parseInt(s.toString()));
                } catch (NumberFormatException e) {
                    show(number);
                }
            }
        });
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    private void change(int value) {
        if (value > inventory) {
            if (onWarnListener != null) onWarnListener.onWarningForInventory(inventory);
            value = Math.max(Math.min(number, inventory), 0);
        } else if (value > buyMax) {
            if (onWarnListener != null) onWarnListener.onWarningForBuyMax(buyMax);
            value = Math.max(Math.min(number, buyMax), 0);
        }
        boolean changed = value != number;
        number = value;
        show(value);
        if (changed && onWarnListener != null) onWarnListener.onNumberChage(value);
    }

    private void show(int value) {
        String text = String.valueOf(value);
        if (!text.equals(count.getText().toString())) {
            updating = true;
            count.setText(text);
            count.setSelection(text.length());
            updating = false;
        }
    }

    public NumberButton setBuyMax(int buyMax) {
        this.buyMax = buyMax;
        return this;
    }

    public NumberButton setInventory(int inventory) {
        this.inventory = inventory;
        return this;
    }

    public NumberButton setCurrentNumber(int number) {
        this.number = number;
        show(number);
        return this;
    }

    public NumberButton setOnWarnListener(OnWarnListener onWarnListener) {
        this.onWarnListener = onWarnListener;
        return this;
    }

    public interface OnWarnListener {
        void onWarningForInventory(int inventory);

        void onWarningForBuyMax(int buyMax);

        void onNumberChage(int num);
    }
}
